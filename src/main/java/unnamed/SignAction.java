/*
 * Flips the sign of the shown value.
 */
package unnamed;

public final class SignAction implements KeyAction {
   public static final SignAction INSTANCE = new SignAction();

   private SignAction() {
   }
}
