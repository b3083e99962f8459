/*
 * Restart block of renderHsvSlider: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one renderHsvSlider call. The slider's fraction, text, gradient and
 * onChange callback are passed back unchanged when the composer reruns the block.
 */
public final class SliderRestart implements Function2 {
   public final String label;
   public final float fraction;
   public final String valueText;
   public final java.util.List gradient;
   public final ColorScheme colors;
   public final Function1 onChange;
   public final int changed;

   public SliderRestart(String label, float fraction, String valueText, java.util.List gradient, ColorScheme colors, Function1 onChange, int changed) {
      this.label = label;
      this.fraction = fraction;
      this.valueText = valueText;
      this.gradient = gradient;
      this.colors = colors;
      this.onChange = onChange;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Only the changed flags differ from the first call: bit 0 is set and the value goes through
      // StateHelpers.updateChangedFlags. The incoming changedArg is ignored.
      CalculatorComponents.renderHsvSlider(this.label, this.fraction, this.valueText, this.gradient, this.colors, this.onChange, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
