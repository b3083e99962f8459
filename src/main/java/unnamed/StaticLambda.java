/*
 * Lambdas that capture nothing: semantics blocks (0 sheet title, 2 sheet handle, 3 log title,
 * 4 CLEAR LOGS, 6 menu button), the preview keys' no-op press (1) and the result track's scanline
 * (5).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StaticLambda implements Function1 {
   public final byte tag;

   public StaticLambda(byte tag) {
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (tag) {
         case 0:
         case 3:
            ((SemanticsScope)arg).heading = true;
            break;
         case 2:
            ((SemanticsScope)arg).contentDescription = "CLOSE PALETTE";
            ((SemanticsScope)arg).role = "Button";
            break;
         case 4:
            ((SemanticsScope)arg).role = "Button";
            break;
         case 5:
            DrawScope draw = (DrawScope)arg;
            draw.drawRect(ColorValue.withAlpha(ColorValue.white, 0.05F), 0.0F, 0.0F, draw.width, 1.0F);
            break;
         case 6:
            ((SemanticsScope)arg).contentDescription = "MENU";
            ((SemanticsScope)arg).role = "Button";
            break;
         default:
      }
      return Unit.INSTANCE;
   }
}
