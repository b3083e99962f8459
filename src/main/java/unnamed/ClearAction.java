/*
 * Clears the calculator, all but the angle unit.
 */
package unnamed;

public final class ClearAction implements KeyAction {
   public static final ClearAction INSTANCE = new ClearAction();

   private ClearAction() {
   }
}
