/*
 * Restart block of renderDisplay: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds renderDisplay's eight arguments, in its parameter order, so that the composer can rerun
 * the display with the values it was built with.
 */
public final class DisplayRestart implements Function2 {
   public final DisplayState state;
   public final ColorScheme colors;
   public final int opsCount;
   public final String paletteName;
   public final boolean isChannelActive;
   public final float bottomPadding;
   public final Function0 onHistoryClick;
   public final Function0 onModeToggle;
   public final int changed;

   public DisplayRestart(DisplayState state, ColorScheme colors, int opsCount, String paletteName, boolean isChannelActive, float bottomPadding, Function0 onHistoryClick, Function0 onModeToggle, int changed) {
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
   public final Object invoke(Object composer, Object changedArg) {
      // Passes every stored argument back unchanged except changed, which gets its lowest bit set
      // and goes through updateChangedFlags. The composer comes from invoke's first argument;
      // changedArg is ignored.
      CalculatorComponents.renderDisplay(this.state, this.colors, this.opsCount, this.paletteName, this.isChannelActive, this.bottomPadding, this.onHistoryClick, this.onModeToggle, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
