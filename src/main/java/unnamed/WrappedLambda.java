/*
 * Hands a call on to the Function1 it wraps: as Function1 with its argument, as Function0 with none.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WrappedLambda implements Function0, Function1 {
   public final Function1 fn;
   public final byte tag;

   public WrappedLambda(Function1 fn, byte tag) {
      this.fn = fn;
      this.tag = tag;
   }

   @Override
   public final Object invoke() {
      return fn.invoke(null);
   }

   @Override
   public final Object invoke(Object arg) {
      return fn.invoke(arg);
   }
}
