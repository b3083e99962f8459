/*
 * Restart block of renderIdentityPanel: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the eight arguments of renderIdentityPanel (the colours, two flags and five callbacks) so
 * that the composer can rerun the panel with exactly the values it had when the block was built.
 */
public final class HeaderRestart implements Function2 {
   public final ColorScheme colors;
   public final boolean isChannelActive;
   public final boolean historyOpen;
   public final Function0 onHistoryClick;
   public final Function0 onSecondaryPress;
   public final Function0 onVibrationToggle;
   public final Function0 onScienceToggle;
   public final Function0 onMenuClick;
   public final int changed;

   public HeaderRestart(ColorScheme colors, boolean isChannelActive, boolean historyOpen, Function0 onHistoryClick, Function0 onSecondaryPress, Function0 onVibrationToggle, Function0 onScienceToggle, Function0 onMenuClick, int changed) {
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
   public final Object invoke(Object composer, Object changedArg) {
      // Arguments return in renderIdentityPanel's parameter order, with the composer from invoke's
      // first argument. The stored changed flags get their lowest bit set and pass through
      // updateChangedFlags; changedArg goes unread.
      CalculatorComponents.renderIdentityPanel(this.colors, this.isChannelActive, this.historyOpen, this.onHistoryClick, this.onSecondaryPress, this.onVibrationToggle, this.onScienceToggle, this.onMenuClick, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
