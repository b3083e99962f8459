/*
 * Restart block of renderKeypad: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

public final class KeypadRestart implements st {
   public final DisplayState state;
   public final ColorScheme colors;
   public final boolean isScienceMode;
   public final Fn1 sciClick;
   public final Fn1 stdClick;
   public final Modifier modifier;
   public final int changed;

   public KeypadRestart(DisplayState state, ColorScheme colors, boolean isScienceMode, Fn1 sciClick, Fn1 stdClick, Modifier modifier, int changed) {
      this.state = state;
      this.colors = colors;
      this.isScienceMode = isScienceMode;
      this.sciClick = sciClick;
      this.stdClick = stdClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object f(Object composer, Object changedArg) {
      CalculatorComponents.renderKeypad(this.state, this.colors, this.isScienceMode, this.sciClick, this.stdClick, this.modifier, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return UnitValue.INSTANCE;
   }
}
