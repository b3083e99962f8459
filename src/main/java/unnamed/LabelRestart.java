/*
 * Restart block of renderLabel: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the text, colour and modifier given to renderLabel, along with both flag words.
 */
public final class LabelRestart implements Function2 {
   public final String text;
   public final long color;
   public final Modifier modifier;
   public final int changed;
   public final int defaults;

   public LabelRestart(String text, long color, Modifier modifier, int changed, int defaults) {
      this.text = text;
      this.color = color;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // defaults passes back unchanged; changed gets its lowest bit set through
      // updateChangedFlags.
      CalculatorComponents.renderLabel(this.text, this.color, this.modifier, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
