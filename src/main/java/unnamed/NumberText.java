/*
 * Turns a number into display text: 12 significant digits, no trailing zeros, plain text for
 * ordinary magnitudes and E notation (e.g. "1.5E-12") for very small or very large ones.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public final class NumberText {
   private static final MathContext DIGITS = new MathContext(12, RoundingMode.HALF_UP);
   private static final BigDecimal MIN_PLAIN = new BigDecimal("1E-9");
   private static final BigDecimal MAX_PLAIN = new BigDecimal("1E12");

   public static String format(BigDecimal value) {
      BigDecimal x = value.round(DIGITS).stripTrailingZeros();
      if (x.signum() == 0) {
         return "0";
      }
      BigDecimal abs = x.abs();
      if (abs.compareTo(MIN_PLAIN) >= 0 && abs.compareTo(MAX_PLAIN) < 0) {
         return x.toPlainString();
      }
      int exponent = x.precision() - x.scale() - 1;
      String mantissa = x.movePointLeft(exponent).stripTrailingZeros().toPlainString();
      return mantissa + "E" + (exponent >= 0 ? "+" : "") + exponent;
   }
}
