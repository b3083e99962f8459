/*
 * Initial values for saved state: tag 17 the sheet-open state (closed), tag 18 the edited slot
 * (the first ColorSlot).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InitLambda implements Function0 {
   public final byte tag;

   public InitLambda(byte tag) {
      this.tag = tag;
   }

   @Override
   public final Object invoke() {
      return StateHelpers.mutableStateOf(tag == 17 ? Boolean.FALSE : ColorSlot.entries.get(0));
   }
}
