/*
 * Restart block of renderToggle: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores one renderToggle call, including both callbacks and the defaults mask. The composer can
 * then repeat the call with the same values.
 */
public final class ToggleRestart implements Function2 {
   public final String type;
   public final ColorScheme colors;
   public final boolean isActive;
   public final boolean isLeft;
   public final Function0 onModeToggle;
   public final Function0 onHistoryClick;
   public final int changed;
   public final int defaults;

   public ToggleRestart(String type, ColorScheme colors, boolean isActive, boolean isLeft, Function0 onModeToggle, Function0 onHistoryClick, int changed, int defaults) {
      this.type = type;
      this.colors = colors;
      this.isActive = isActive;
      this.isLeft = isLeft;
      this.onModeToggle = onModeToggle;
      this.onHistoryClick = onHistoryClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The changed flags get bit 0 set and pass through StateHelpers.updateChangedFlags. The
      // defaults mask is passed as stored, unchanged, and changedArg is not used.
      CalculatorComponents.renderToggle(this.type, this.colors, this.isActive, this.isLeft, this.onModeToggle, this.onHistoryClick, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
