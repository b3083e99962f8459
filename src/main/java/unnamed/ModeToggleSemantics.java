/*
 * Semantics of the DEG/RAD label: a button showing the unit that switches it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Describes the angle-unit label to accessibility services: a button whose state is the captured
 * text and whose click runs onToggle. The tag field is not read here.
 */
public final class ModeToggleSemantics implements Function1 {
   public final String text;
   public final Function0 onToggle;
   public final byte tag;

   public ModeToggleSemantics(String text, Function0 onToggle, byte tag) {
      this.text = text;
      this.onToggle = onToggle;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object arg) {
      SemanticsScope scope = (SemanticsScope)arg;
      scope.stateDescription = text;
      scope.role = "Button";
      scope.onClick = onToggle;
      // Kotlin's Function1 must return a value, so Unit.INSTANCE is returned once the three
      // semantics properties are set.
      return Unit.INSTANCE;
   }
}
