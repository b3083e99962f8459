/*
 * The constants that can be put in the display, each with its key symbol and its value to 30
 * significant digits.
 */
package unnamed;

import java.math.BigDecimal;

public enum MathConstant {
   E("e", "2.71828182845904523536028747135"),
   PI("\u03c0", "3.14159265358979323846264338328");

   public final String symbol;
   public final BigDecimal number;

   MathConstant(String symbol, String digits) {
      this.symbol = symbol;
      this.number = new BigDecimal(digits);
   }
}
