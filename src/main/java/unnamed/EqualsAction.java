/*
 * Completes the pending operation.
 */
package unnamed;

public final class EqualsAction implements KeyAction {
   public static final EqualsAction INSTANCE = new EqualsAction();

   private EqualsAction() {
   }
}
