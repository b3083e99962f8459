/*
 * Restart block of renderFooter, the palette sheet's handle.
 */
package unnamed;

public final class FooterRestart implements st {
   public final ColorScheme colors;
   public final Fn0 onHistoryClick;
   public final Modifier modifier;
   public final int changed;
   public final byte tag;

   public FooterRestart(ColorScheme colors, Fn0 onHistoryClick, Modifier modifier, int changed, byte tag) {
      this.colors = colors;
      this.onHistoryClick = onHistoryClick;
      this.modifier = modifier;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public final Object f(Object composer, Object changedArg) {
      CalculatorComponents.renderFooter(colors, onHistoryClick, modifier, (Composer)composer, StateHelpers.updateChangedFlags(changed | 1));
      return UnitValue.INSTANCE;
   }
}
