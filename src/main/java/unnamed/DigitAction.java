/*
 * Enters one digit.
 */
package unnamed;

public final class DigitAction implements KeyAction {
   /**
    * Stored as given, with no check that it lies in 0 to 9.
    */
   public final int digit;

   public DigitAction(int digit) {
      this.digit = digit;
   }
}
