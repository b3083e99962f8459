/*
 * Applies a one-operand function to the shown value.
 */
package unnamed;

public final class FunctionAction implements KeyAction {
   public final MathFunction function;

   public FunctionAction(MathFunction function) {
      this.function = function;
   }
}
