/*
 * The one-operand functions of the calculator, each with the label used in the expression line
 * and history, e.g. "sin(30)".
 */
package unnamed;

public enum MathFunction {
   SIN("sin"),
   COS("cos"),
   TAN("tan"),
   LN("ln"),
   LOG("log"),
   SQRT("\u221a"),
   SQUARE("sqr"),
   RECIP("1/x"),
   FACT("fact");

   public final String label;

   MathFunction(String label) {
      this.label = label;
   }
}
