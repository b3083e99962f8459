/*
 * The palette sheet's body: the handle (which closes the sheet) above the palette editor.
 */
package unnamed;

public final class SheetContent implements tt {
   public final ColorScheme colors;
   public final Fn0 dismiss;
   public final CalcViewModel vm;
   public final Fn0 onClose;
   public final byte tag;

   public SheetContent(ColorScheme colors, Fn0 dismiss, CalcViewModel vm, Fn0 onClose, byte tag) {
      this.colors = colors;
      this.dismiss = dismiss;
      this.vm = vm;
      this.onClose = onClose;
      this.tag = tag;
   }

   @Override
   public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      CalculatorComponents.renderFooter(colors, dismiss, new vv(NodeSlots.centerHorizontally), composer, 0);
      CalculatorComponents.renderPaletteConfig(vm, colors, onClose, dismiss, composer, 0);
      return UnitValue.INSTANCE;
   }
}
