/*
 * Semantics of the DEG/RAD label: a button showing the unit that switches it.
 */
package unnamed;

public final class ModeToggleSemantics implements Fn1 {
   public final String text;
   public final Fn0 onToggle;
   public final byte tag;

   public ModeToggleSemantics(String text, Fn0 onToggle, byte tag) {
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
      return UnitValue.INSTANCE;
   }
}
