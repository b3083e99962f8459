/*
 * Restart block of renderSheet (tag 0) and renderPaletteConfig (tag 1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures one call's arguments so the composer can run it again. Tag 0 reruns renderSheet; any
 * other tag reruns renderPaletteConfig.
 */
public final class PaletteRestart implements Function2 {
   public final CalcViewModel vm;
   public final ColorScheme colors;
   public final Function0 onClose;
   public final Function0 onModeToggle;
   public final int changed;
   public final byte tag;

   public PaletteRestart(CalcViewModel vm, ColorScheme colors, Function0 onClose, Function0 onModeToggle, int changed, byte tag) {
      this.vm = vm;
      this.colors = colors;
      this.onClose = onClose;
      this.onModeToggle = onModeToggle;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // changedArg is not read. The flags come from the captured changed value with its low bit
      // set, so both branches get the same flags.
      int flags = StateHelpers.updateChangedFlags(changed | 1);
      if (tag == 0) {
         // Both renderers get the captured callbacks in the same order. ScreenContent passes its
         // feedback lambda into the third position of renderSheet.
         CalculatorComponents.renderSheet(vm, colors, onClose, onModeToggle, (Composer)composer, flags);
      } else {
         CalculatorComponents.renderPaletteConfig(vm, colors, onClose, onModeToggle, (Composer)composer, flags);
      }
      return Unit.INSTANCE;
   }
}
