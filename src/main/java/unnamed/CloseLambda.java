/*
 * A no-argument lambda: tag 0 calls the captured Function0, tag 2 opens the sheet (sets the captured
 * state true), tag 3 closes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseLambda implements Function0 {
   public final Object captured;
   public final byte tag;

   public CloseLambda(Object captured, byte tag) {
      this.captured = captured;
      this.tag = tag;
   }

   @Override
   public final Object invoke() {
      if (tag == 0) {
         ((Function0)captured).invoke();
      } else {
         ((MutableValue)captured).setValue(tag == 2);
      }
      return Unit.INSTANCE;
   }
}
