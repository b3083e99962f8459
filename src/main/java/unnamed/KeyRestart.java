/*
 * Restart block of renderKey: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

public final class KeyRestart implements st {
   public final KeySpec key;
   public final ColorScheme colors;
   public final boolean isActive;
   public final Fn1 onPress;
   public final Modifier modifier;
   public final long fontSize;
   public final Fn0 onClick;
   public final int changed;
   public final int defaults;

   public KeyRestart(KeySpec key, ColorScheme colors, boolean isActive, Fn1 onPress, Modifier modifier, long fontSize, Fn0 onClick, int changed, int defaults) {
      this.key = key;
      this.colors = colors;
      this.isActive = isActive;
      this.onPress = onPress;
      this.modifier = modifier;
      this.fontSize = fontSize;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object f(Object composer, Object changedArg) {
      CalculatorComponents.renderKey(this.key, this.colors, this.isActive, this.onPress, this.modifier, this.fontSize, this.onClick, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1), this.defaults);
      return UnitValue.INSTANCE;
   }
}
