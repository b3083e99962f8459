/*
 * Closes the palette sheet: launches on the scope a task that hides the sheet state, then calls
 * the callback.
 */
package unnamed;

public final class DismissLambda implements Fn0, SuspendFn {
   public final ScopeHolder scope;
   public final SheetState sheetState;
   public final Fn0 callback;

   public DismissLambda(ScopeHolder scope, SheetState sheetState, Fn0 callback) {
      this.scope = scope;
      this.sheetState = sheetState;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      scope.launch(this);
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuation) {
      sheetState.hide();
      return callback.invoke();
   }
}
