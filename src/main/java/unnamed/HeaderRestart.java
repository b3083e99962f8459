/*
 * Restart block of renderIdentityPanel: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

public final class HeaderRestart implements st {
   public final ColorScheme colors;
   public final boolean isChannelActive;
   public final boolean historyOpen;
   public final Fn0 onHistoryClick;
   public final Fn0 onSecondaryPress;
   public final Fn0 onVibrationToggle;
   public final Fn0 onScienceToggle;
   public final Fn0 onMenuClick;
   public final int changed;

   public HeaderRestart(ColorScheme colors, boolean isChannelActive, boolean historyOpen, Fn0 onHistoryClick, Fn0 onSecondaryPress, Fn0 onVibrationToggle, Fn0 onScienceToggle, Fn0 onMenuClick, int changed) {
      this.colors = colors;
      this.isChannelActive = isChannelActive;
      this.historyOpen = historyOpen;
      this.onHistoryClick = onHistoryClick;
      this.onSecondaryPress = onSecondaryPress;
      this.onVibrationToggle = onVibrationToggle;
      this.onScienceToggle = onScienceToggle;
      this.onMenuClick = onMenuClick;
      this.changed = changed;
   }

   @Override
   public final Object f(Object composer, Object changedArg) {
      CalculatorComponents.renderIdentityPanel(this.colors, this.isChannelActive, this.historyOpen, this.onHistoryClick, this.onSecondaryPress, this.onVibrationToggle, this.onScienceToggle, this.onMenuClick, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return UnitValue.INSTANCE;
   }
}
