/*
 * Enters the decimal point.
 */
package unnamed;

public final class DecimalAction implements KeyAction {
   public static final DecimalAction INSTANCE = new DecimalAction();

   private DecimalAction() {
   }
}
