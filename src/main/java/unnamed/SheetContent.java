/*
 * The palette sheet's body: the handle (which closes the sheet) above the palette editor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Builds the sheet's column body. The captured colors, callbacks and vm are passed through
 * unchanged to the two renderers.
 */
public final class SheetContent implements Function3 {
   public final ColorScheme colors;
   public final Function0 dismiss;
   public final CalcViewModel vm;
   public final Function0 onClose;
   public final byte tag;

   public SheetContent(ColorScheme colors, Function0 dismiss, CalcViewModel vm, Function0 onClose, byte tag) {
      this.colors = colors;
      this.dismiss = dismiss;
      this.vm = vm;
      this.onClose = onClose;
      this.tag = tag;
   }

   /**
    * Neither the column scope nor changedArg is read; the footer and the editor are always drawn,
    * in that order.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The footer is centred horizontally and gets dismiss, which is also the fourth argument to
      // renderPaletteConfig below.
      CalculatorComponents.renderFooter(colors, dismiss, new HorizontalAlignElement(NodeSlots.centerHorizontally), composer, 0);
      CalculatorComponents.renderPaletteConfig(vm, colors, onClose, dismiss, composer, 0);
      return Unit.INSTANCE;
   }
}
