/*
 * Effect task that moves focus to the palette sheet's title when the sheet opens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusTask implements Function2 {
   public final FocusRequester requester;
   public final Object continuation;

   public FocusTask(FocusRequester requester, Object continuation) {
      this.requester = requester;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      requester.requestFocus();
      return Unit.INSTANCE;
   }
}
