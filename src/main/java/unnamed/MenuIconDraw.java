/*
 * Draws the menu icon: three bars in the primary colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuIconDraw implements Function1 {
   public final ColorScheme colors;
   public final byte tag;

   public MenuIconDraw(ColorScheme colors, byte tag) {
      this.colors = colors;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object arg) {
      DrawScope draw = (DrawScope)arg;
      for (int bar = 0; bar < 3; bar++) {
         // Bar tops sit at 20%, 50% and 80% of the height, e.g. 4, 10 and 16 for a height of 20.
         // Each bar spans the full width and is 1.5 high.
         float top = draw.height * (0.2F + bar * 0.3F);
         draw.drawRect(colors.primary, 0.0F, top, draw.width, top + 1.5F);
      }
      return Unit.INSTANCE;
   }
}
