/*
 * Restart block of renderKeypad: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the display state, colours, science flag, both click handlers and modifier that
 * renderKeypad was called with.
 */
public final class KeypadRestart implements Function2 {
   public final DisplayState state;
   public final ColorScheme colors;
   public final boolean isScienceMode;
   public final Function1 sciClick;
   public final Function1 stdClick;
   public final Modifier modifier;
   public final int changed;

   public KeypadRestart(DisplayState state, ColorScheme colors, boolean isScienceMode, Function1 sciClick, Function1 stdClick, Modifier modifier, int changed) {
      this.state = state;
      this.colors = colors;
      this.isScienceMode = isScienceMode;
      this.sciClick = sciClick;
      this.stdClick = stdClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Arguments go back in renderKeypad's order with the composer from invoke's first argument.
      // Only changed is altered, with its lowest bit set and passed through updateChangedFlags.
      CalculatorComponents.renderKeypad(this.state, this.colors, this.isScienceMode, this.sciClick, this.stdClick, this.modifier, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
