/*
 * Hands a call on to the Fn1 it wraps: as Fn1 with its argument, as Fn0 with none.
 */
package unnamed;

public final class WrappedLambda implements Fn0, Fn1 {
   public final Fn1 fn;
   public final byte tag;

   public WrappedLambda(Fn1 fn, byte tag) {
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
