/*
 * What the display shows after each action: the result text, the expression line, whether the
 * result colouring applies, the pending operator (lit on the keypad) and the angle unit.
 */
package unnamed;

public final class DisplayState {
   public final String result;
   public final String expression;
   public final boolean hasResult;
   public final Operator pendingOperator;
   public final boolean degrees;

   public DisplayState(String result, String expression, boolean hasResult, Operator pendingOperator, boolean degrees) {
      this.result = result;
      this.expression = expression;
      this.hasResult = hasResult;
      this.pendingOperator = pendingOperator;
      this.degrees = degrees;
   }
}
