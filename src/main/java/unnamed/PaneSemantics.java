/*
 * The palette sheet's semantics block: it marks the sheet as a pane.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaneSemantics implements Function1 {
   public final byte tag;

   public PaneSemantics(byte tag) {
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object arg) {
      ((SemanticsScope)arg).role = "Pane";
      return Unit.INSTANCE;
   }
}
