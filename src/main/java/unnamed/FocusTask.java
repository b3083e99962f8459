/*
 * Effect task that moves focus to the palette sheet's title when the sheet opens.
 */
package unnamed;

public final class FocusTask implements SuspendFn {
   public final FocusRequester requester;
   public final Object continuation;

   public FocusTask(FocusRequester requester, Object continuation) {
      this.requester = requester;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      requester.requestFocus();
      return UnitValue.INSTANCE;
   }
}
