/*
 * Puts a constant (e, π) in the display as a fresh entry.
 */
package unnamed;

public final class ConstantAction implements KeyAction {
   public final MathConstant stored;

   public ConstantAction(MathConstant stored) {
      this.stored = stored;
   }
}
