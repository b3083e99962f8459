/*
 * The palette sheet's semantics block: it marks the sheet as a pane.
 */
package unnamed;

public final class StaticLambdaB implements Fn1 {
   public final byte tag;

   public StaticLambdaB(byte tag) {
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object arg) {
      ((SemanticsScope)arg).role = "Pane";
      return UnitValue.INSTANCE;
   }
}
