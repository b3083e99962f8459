/*
 * Restart block of renderDisplay: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

public final class DisplayRestart implements st {
   public final DisplayState state;
   public final ColorScheme colors;
   public final int opsCount;
   public final String paletteName;
   public final boolean isChannelActive;
   public final float bottomPadding;
   public final Fn0 onHistoryClick;
   public final Fn0 onModeToggle;
   public final int changed;

   public DisplayRestart(DisplayState state, ColorScheme colors, int opsCount, String paletteName, boolean isChannelActive, float bottomPadding, Fn0 onHistoryClick, Fn0 onModeToggle, int changed) {
      this.state = state;
      this.colors = colors;
      this.opsCount = opsCount;
      this.paletteName = paletteName;
      this.isChannelActive = isChannelActive;
      this.bottomPadding = bottomPadding;
      this.onHistoryClick = onHistoryClick;
      this.onModeToggle = onModeToggle;
      this.changed = changed;
   }

   @Override
   public final Object f(Object composer, Object changedArg) {
      CalculatorComponents.renderDisplay(this.state, this.colors, this.opsCount, this.paletteName, this.isChannelActive, this.bottomPadding, this.onHistoryClick, this.onModeToggle, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return UnitValue.INSTANCE;
   }
}
