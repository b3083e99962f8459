/*
 * Sets the pending binary operator; renderKeypad lights the key whose operator is pending.
 */
package unnamed;

public final class OperatorAction implements KeyAction {
   public final Operator operator;

   public OperatorAction(Operator operator) {
      this.operator = operator;
   }
}
