/*
 * The binary operators of the calculator, each with the symbol shown on its key and in the
 * expression line.
 */
package unnamed;

public enum Operator {
   ADD("+"),
   SUB("\u2212"),
   MUL("\u00d7"),
   DIV("\u00f7"),
   POW("^");

   public final String symbol;

   Operator(String symbol) {
      this.symbol = symbol;
   }
}
