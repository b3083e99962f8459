/*
 * A lambda capturing two values; the tag picks its body: 12 pulse effect (adds the pulse to the
 * transition, disposal removes it), 13 and 15 press feedback, 16 the log list's content, 17 the
 * status dot's drawing.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PairLambda implements Function0, Function1, Function3 {
   public final Object first;
   public final Object second;
   public final byte tag;

   public PairLambda(Object first, Object second, byte tag) {
      this.first = first;
      this.second = second;
      this.tag = tag;
   }

   @Override
   public final Object invoke() {
      if (tag == 12) {
         ((InfiniteTransition)first).remove((TransitionValue)second);
      } else {
         feedback();
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (tag) {
         case 12:
            ((InfiniteTransition)first).add((TransitionValue)second);
            return this;
         case 16:
            ((LazyScope)arg).items(((List)first).size(), this);
            break;
         case 17:
            DrawScope draw = (DrawScope)arg;
            float pulse = (Float)((TransitionValue)second).getValue();
            draw.drawCircle(ColorValue.withAlpha(((ColorScheme)first).primary, pulse), draw.width / 2.0F, draw.width / 2.0F, draw.height / 2.0F);
            break;
         default:
            feedback();
      }
      return Unit.INSTANCE;
   }

   /** One log line per entry; fault lines in the accent colour. */
   @Override
   public final Object invoke(Object scope, Object composer, Object index) {
      String line = (String)((List)first).get((Integer)index);
      ColorScheme colors = (ColorScheme)second;
      long color = line.startsWith("ERR") ? colors.accent : colors.text;
      Texts.text("> " + line, null, color, UiUnits.sp(11), null, CalculatorComponents.labelStyle, 0L, null, 0L, 0, false, 1, 0, null, (Composer)composer, 0, 0, 0);
      return Unit.INSTANCE;
   }

   private void feedback() {
      if (((CalcViewModel)first).getHapticsEnabled()) {
         ((Haptics)second).perform();
      }
   }
}
