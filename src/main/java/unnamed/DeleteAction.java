/*
 * Removes the last entered digit.
 */
package unnamed;

public final class DeleteAction implements KeyAction {
   public static final DeleteAction INSTANCE = new DeleteAction();

   private DeleteAction() {
   }
}
