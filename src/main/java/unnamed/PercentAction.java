/*
 * Divides the shown value by 100.
 */
package unnamed;

public final class PercentAction implements KeyAction {
   public static final PercentAction INSTANCE = new PercentAction();

   private PercentAction() {
   }
}
