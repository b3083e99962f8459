/*
 * Closes the palette sheet: launches on the scope a task that hides the sheet state, then calls
 * the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissLambda implements Function0, Function2 {
   public final ScopeHolder scope;
   public final SheetState sheetState;
   public final Function0 callback;

   public DismissLambda(ScopeHolder scope, SheetState sheetState, Function0 callback) {
      this.scope = scope;
      this.sheetState = sheetState;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      scope.launch(this);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuation) {
      sheetState.hide();
      return callback.invoke();
   }
}
