/*
 * Semantics of a header chip: a switch named by its label, on while active, clicked by onClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleSemantics implements Function1 {
   public final String description;
   public final boolean isLeft;
   public final boolean isActive;
   public final Function0 onClick;

   public ToggleSemantics(String description, boolean isLeft, boolean isActive, Function0 onClick) {
      this.description = description;
      this.isLeft = isLeft;
      this.isActive = isActive;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object arg) {
      SemanticsScope scope = (SemanticsScope)arg;
      scope.contentDescription = description;
      scope.role = "Switch";
      scope.toggled = isActive;
      scope.onClick = onClick;
      return Unit.INSTANCE;
   }
}
