/*
 * The calculator state machine: digit entry, a pending binary operator with chaining, one-operand
 * functions, sign, percent and backspace. Faults are thrown as ArithmeticException with a short
 * reason such as "DIV_BY_ZERO"; the caller clears the engine and shows the error.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * Keeps the entry as text in display and parses it with current() whenever a number is needed, so
 * display must always parse. Operand holds the left side while preview names the pending operator,
 * and every computed value passes checkRange.
 */
public final class CalcEngine {
   /**
    * DECIMAL128 keeps 34 significant digits with half-even rounding for each add, subtract,
    * multiply, divide and pow.
    */
   public static final MathContext MATH_CONTEXT = MathContext.DECIMAL128;
   /**
    * checkRange raises OVERFLOW for any result whose absolute value is at or above this, e.g. 1E99
    * × 10.
    */
   private static final BigDecimal LIMIT = new BigDecimal("1E100");
   private static final BigDecimal HUNDRED = new BigDecimal(100);

   public String display;
   public String message;
   /**
    * When true, the next digit or dot replaces the display instead of appending to it.
    */
   public boolean startNew;
   /**
    * Marks a computed value in the display. freshStart clears it before new typing only when no
    * operator is pending, and inputOperator counts it as the second operand.
    */
   public boolean resultShown;
   public boolean error;
   public Operator preview;
   /**
    * True means trig arguments are taken as degrees; clear leaves it as it is.
    */
   public boolean altMode;
   private BigDecimal operand;

   public CalcEngine() {
      display = "0";
      message = "";
      startNew = true;
      altMode = true;
   }

   public final void inputDigit(int d) {
      freshStart();
      if (startNew) {
         display = String.valueOf(d);
         startNew = false;
         resultShown = false;
      } else if (display.equals("0") || display.equals("-0")) {
         // Only reached for exactly "0" or "-0", so removing the zeros keeps just the sign: "-0"
         // then 5 gives "-5", and "0" then 5 gives "5".
         display = display.replace("0", "") + d;
      } else {
         display += d;
      }
   }

   public final void inputDot() {
      freshStart();
      if (startNew) {
         display = "0.";
         startNew = false;
         resultShown = false;
      } else if (!display.contains(".")) {
         display += ".";
      }
   }

   public final void inputOperator(Operator op) {
      if (error) {
         clear();
      }
      // On the first operator the display becomes the left side. If an operator is pending and a
      // new value was entered, the pending operation runs first, e.g. 2 + 3 × leaves 5 in operand
      // and display. A second operator pressed straight after one only swaps the operator.
      if (preview == null) {
         operand = current();
      } else if (!startNew || resultShown) {
         // A function result or constant shown while an operator is pending counts as typed.
         operand = compute(operand, preview, current());
         display = NumberText.format(operand);
      }
      preview = op;
      message = NumberText.format(operand) + " " + op.symbol;
      startNew = true;
      resultShown = false;
   }

   /**
    * Returns null when no operator is pending, so a repeated equals does nothing; otherwise it
    * returns the history line, e.g. "2 + 3 = 5".
    */
   public final String evaluate() {
      if (preview == null) {
         return null;
      }
      BigDecimal second = current();
      // compute runs before any field is written, so a thrown fault leaves display, operand and
      // preview unchanged.
      BigDecimal result = compute(operand, preview, second);
      display = NumberText.format(result);
      message = NumberText.format(operand) + " " + preview.symbol + " " + NumberText.format(second) + " =";
      preview = null;
      startNew = true;
      resultShown = true;
      return message + " " + display;
   }

   public final String applyFunction(MathFunction f) {
      if (error) {
         clear();
      }
      BigDecimal x = current();
      // Leaves operand and preview alone, so with an operator pending the result serves as its
      // second operand.
      BigDecimal result = checkRange(function(f, x));
      display = NumberText.format(result);
      message = f.label + "(" + NumberText.format(x) + ")";
      startNew = true;
      resultShown = true;
      return message + " = " + display;
   }

   public final void negate() {
      if (error) {
         clear();
      }
      // A zero display, including "0.", gets no sign, so "-0" never arises here.
      if (current().signum() == 0) {
         return;
      }
      // Toggles the sign on the text itself and keeps startNew, so typing can continue after it.
      display = display.startsWith("-") ? display.substring(1) : "-" + display;
   }

   public final void clear() {
      display = "0";
      message = "";
      startNew = true;
      resultShown = false;
      error = false;
      preview = null;
      operand = null;
   }

   public final void backspace() {
      if (error) {
         clear();
         return;
      }
      // A result, or the display just after an operator, cannot be trimmed.
      if (startNew) {
         return;
      }
      display = display.substring(0, display.length() - 1);
      // Trimming "5" or "-5" leaves nothing or a bare sign, which would not parse, so the display
      // returns to "0" and the next digit starts fresh.
      if (display.isEmpty() || display.equals("-")) {
         display = "0";
         startNew = true;
      }
   }

   public final void percent() {
      if (error) {
         clear();
      }
      // Scales only the shown value, e.g. 50 becomes 0.5; operand is not involved.
      display = NumberText.format(current().divide(HUNDRED, MATH_CONTEXT));
      startNew = true;
      resultShown = true;
   }

   public final void prepareValue() {
      if (error) {
         clear();
      } else if (preview == null) {
         message = "";
      }
   }

   private void freshStart() {
      // An error, or a finished result with no operator pending, starts a new calculation. A
      // result shown while an operator is pending is kept.
      if (error || (resultShown && preview == null)) {
         clear();
      }
   }

   private BigDecimal current() {
      return new BigDecimal(display);
   }

   private static BigDecimal compute(BigDecimal a, Operator op, BigDecimal b) {
      // Checked before divide so the fault carries the DIV_BY_ZERO reason. Any operator not
      // matched below falls through to power.
      if (op == Operator.DIV && b.signum() == 0) {
         throw new ArithmeticException("DIV_BY_ZERO");
      }
      return checkRange(op == Operator.ADD ? a.add(b, MATH_CONTEXT)
            : op == Operator.SUB ? a.subtract(b, MATH_CONTEXT)
            : op == Operator.MUL ? a.multiply(b, MATH_CONTEXT)
            : op == Operator.DIV ? a.divide(b, MATH_CONTEXT)
            : power(a, b));
   }

   private static BigDecimal power(BigDecimal a, BigDecimal b) {
      if (a.signum() == 0 && b.signum() < 0) {
         throw new ArithmeticException("DIV_BY_ZERO");
      }
      // Whole exponents up to 9999 in size use exact BigDecimal.pow, and negative ones become a
      // reciprocal, e.g. 2^-3 = 1/8 = 0.125. intValueExact cannot fail here.
      if (isWhole(b) && b.abs().compareTo(new BigDecimal(9999)) <= 0) {
         int n = b.intValueExact();
         return n >= 0 ? a.pow(n, MATH_CONTEXT) : BigDecimal.ONE.divide(a.pow(-n, MATH_CONTEXT), MATH_CONTEXT);
      }
      // Other exponents go through double: (-8)^0.5 gives NaN and so DOMAIN_ERROR, and 2^10000
      // gives infinity and so OVERFLOW.
      return fromDouble(Math.pow(a.doubleValue(), b.doubleValue()));
   }

   private BigDecimal function(MathFunction f, BigDecimal x) {
      double rad = altMode ? Math.toRadians(x.doubleValue()) : x.doubleValue();
      switch (f) {
         case SIN:
            return trig(Math.sin(rad));
         case COS:
            return trig(Math.cos(rad));
         case TAN:
            // Near an odd multiple of 90° cos is tiny and tan unbounded, so e.g. tan 90° in
            // degrees is refused.
            if (Math.abs(Math.cos(rad)) < 1e-12) {
               throw new ArithmeticException("DOMAIN_ERROR");
            }
            return trig(Math.tan(rad));
         case LN:
         case LOG:
            if (x.signum() <= 0) {
               throw new ArithmeticException("DOMAIN_ERROR");
            }
            return fromDouble(f == MathFunction.LN ? Math.log(x.doubleValue()) : Math.log10(x.doubleValue()));
         case SQRT:
            if (x.signum() < 0) {
               throw new ArithmeticException("DOMAIN_ERROR");
            }
            return fromDouble(Math.sqrt(x.doubleValue()));
         case SQUARE:
            return x.multiply(x, MATH_CONTEXT);
         case RECIP:
            if (x.signum() == 0) {
               throw new ArithmeticException("DIV_BY_ZERO");
            }
            return BigDecimal.ONE.divide(x, MATH_CONTEXT);
         // FACT is the only constant left for default.
         default:
            return factorial(x);
      }
   }

   private static BigDecimal factorial(BigDecimal x) {
      if (x.signum() < 0 || !isWhole(x)) {
         throw new ArithmeticException("DOMAIN_ERROR");
      }
      // Bounds the loop. Anything from 70! up already exceeds LIMIT and fails in checkRange inside
      // applyFunction. 0! and 1! skip the loop and give 1.
      if (x.compareTo(new BigDecimal(1000)) > 0) {
         throw new ArithmeticException("OVERFLOW");
      }
      BigInteger product = BigInteger.ONE;
      for (int i = 2; i <= x.intValue(); i++) {
         product = product.multiply(BigInteger.valueOf(i));
      }
      return new BigDecimal(product);
   }

   // Trig results this close to zero are rounding noise, e.g. sin 180°.
   private static BigDecimal trig(double r) {
      return fromDouble(Math.abs(r) < 1e-12 ? 0 : r);
   }

   private static BigDecimal fromDouble(double d) {
      if (Double.isNaN(d)) {
         throw new ArithmeticException("DOMAIN_ERROR");
      }
      if (Double.isInfinite(d)) {
         throw new ArithmeticException("OVERFLOW");
      }
      // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 rather than its full
      // binary expansion.
      return BigDecimal.valueOf(d);
   }

   private static BigDecimal checkRange(BigDecimal r) {
      if (r.abs().compareTo(LIMIT) >= 0) {
         throw new ArithmeticException("OVERFLOW");
      }
      return r;
   }

   private static boolean isWhole(BigDecimal x) {
      // Stripping trailing zeros leaves scale 0 or less for whole values, e.g. 5.00 becomes 5 and
      // 1E+3 has scale -3, while 2.5 keeps scale 1. Zero is answered directly.
      return x.signum() == 0 || x.stripTrailingZeros().scale() <= 0;
   }
}
