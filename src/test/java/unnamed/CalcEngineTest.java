/*
 * Tests for CalcEngine and NumberText: arithmetic, chaining, entry rules, functions, faults and
 * display formatting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import org.junit.Test;

public class CalcEngineTest {
   /**
    * Feeds keys one by one: '.' calls inputDot and any other character calls inputDigit(k - '0').
    * A character other than 0-9 gives a value outside 0..9, for example 'a' gives 49.
    */
   private static CalcEngine type(CalcEngine c, String keys) {
      for (char k : keys.toCharArray()) {
         if (k == '.') {
            c.inputDot();
         } else {
            c.inputDigit(k - '0');
         }
      }
      return c;
   }

   private static void assertFault(String reason, Runnable action) {
      // fail throws AssertionError, which this catch does not take, so a missing fault fails the
      // test. Any other exception also escapes, and the message must match the reason exactly.
      try {
         action.run();
         fail("expected " + reason);
      } catch (ArithmeticException e) {
         assertEquals(reason, e.getMessage());
      }
   }

   private static void assertFault(String reason, String x, MathFunction f, boolean degrees) {
      CalcEngine c = type(new CalcEngine(), x);
      // The degrees flag sets altMode before the function runs. Every call below passes true, so
      // tan(90) is computed in degrees.
      c.altMode = degrees;
      assertFault(reason, () -> c.applyFunction(f));
   }

   private static void assertFault(String reason, String a, Operator op, String b) {
      CalcEngine c = type(new CalcEngine(), a);
      c.inputOperator(op);
      type(c, b);
      assertFault(reason, c::evaluate);
   }

   /**
    * Pressing a second operator first settles the pending sum: 12 + 7 becomes 19, and the line
    * shows "19 ×".
    */
   @Test
   public void arithmeticChainingAndOperatorReplace() {
      CalcEngine c = type(new CalcEngine(), "12");
      c.inputOperator(Operator.ADD);
      assertEquals("12 +", c.message);
      type(c, "7");
      assertEquals("12 + 7 = 19", c.evaluate());
      assertEquals("19", c.display);
      assertEquals("12 + 7 =", c.message);
      assertNull(c.preview);

      c = type(new CalcEngine(), "12");
      c.inputOperator(Operator.ADD);
      type(c, "7");
      c.inputOperator(Operator.MUL);
      assertEquals("19 \u00d7", c.message);
      type(c, "2");
      c.evaluate();
      assertEquals("38", c.display);

      // An operator pressed straight after another replaces it, so 5, +, × and 3 evaluate as 5 × 3
      // = 15.
      c = type(new CalcEngine(), "5");
      c.inputOperator(Operator.ADD);
      c.inputOperator(Operator.MUL);
      type(c, "3");
      c.evaluate();
      assertEquals("15", c.display);

      // The function applies only to the current entry: 3 squared is 9, so the result is 2 + 9 =
      // 11.
      c = type(new CalcEngine(), "2");
      c.inputOperator(Operator.ADD);
      type(c, "3");
      c.applyFunction(MathFunction.SQUARE);
      assertEquals("2 + 9 = 11", c.evaluate());
   }

   @Test
   public void evaluateWithNothingPendingReturnsNull() {
      CalcEngine c = type(new CalcEngine(), "42");
      assertNull(c.evaluate());
      assertEquals("42", c.display);
      assertEquals("", c.message);
   }

   @Test
   public void entryRules() {
      // The second dot is ignored, giving 0.52, and a leading zero is replaced, so "07" shows 7.
      CalcEngine c = type(new CalcEngine(), ".5.2");
      assertEquals("0.52", c.display);
      assertEquals("7", type(new CalcEngine(), "07").display);

      c = type(new CalcEngine(), "12");
      c.backspace();
      assertEquals("1", c.display);
      c.backspace();
      assertEquals("0", c.display);
      type(c, "3");
      assertEquals("3", c.display);

      c.negate();
      assertEquals("-3", c.display);
      c.negate();
      assertEquals("3", c.display);
      CalcEngine zero = new CalcEngine();
      zero.negate();
      assertEquals("0", zero.display);

      // After percent, the next digit starts a new entry. In 2 + 50%, the 50 becomes 0.5, pressing
      // × settles 2.5, and 2.5 × 4 gives 10.
      c = type(new CalcEngine(), "50");
      c.percent();
      assertEquals("0.5", c.display);
      type(c, "8");
      assertEquals("8", c.display);
      c = type(new CalcEngine(), "2");
      c.inputOperator(Operator.ADD);
      type(c, "50");
      c.percent();
      c.inputOperator(Operator.MUL);
      type(c, "4");
      assertEquals("2.5 \u00d7 4 = 10", c.evaluate());

      // The minus sign survives both backspaces on -0.5, so the next digit reads -7.
      c = type(new CalcEngine(), "0.5");
      c.negate();
      c.backspace();
      c.backspace();
      type(c, "7");
      assertEquals("-7", c.display);
   }

   @Test
   public void faults() {
      assertFault("DIV_BY_ZERO", "5", Operator.DIV, "0");
      assertFault("OVERFLOW", "10", Operator.POW, "200");
      assertFault("DIV_BY_ZERO", "0", MathFunction.RECIP, true);
      assertFault("DOMAIN_ERROR", "0", MathFunction.LN, true);
      assertFault("DOMAIN_ERROR", "2.5", MathFunction.FACT, true);
      assertFault("DOMAIN_ERROR", "90", MathFunction.TAN, true);
      assertFault("OVERFLOW", "70", MathFunction.FACT, true);
      // Both lambdas act on the same engine holding -1. The FACT check runs after the SQRT fault
      // has already been thrown.
      CalcEngine c = type(new CalcEngine(), "1");
      c.negate();
      assertFault("DOMAIN_ERROR", () -> c.applyFunction(MathFunction.SQRT));
      assertFault("DOMAIN_ERROR", () -> c.applyFunction(MathFunction.FACT));
   }

   @Test
   public void functions() {
      // A new engine gives sin(30) = 0.5, so it starts in degrees. Setting altMode to false
      // switches to radians, and the result is no longer 0.5.
      CalcEngine c = type(new CalcEngine(), "30");
      assertEquals("sin(30) = 0.5", c.applyFunction(MathFunction.SIN));
      assertEquals("0.5", c.display);
      c = type(new CalcEngine(), "180");
      c.applyFunction(MathFunction.SIN);
      assertEquals("0", c.display);
      c = type(new CalcEngine(), "30");
      c.altMode = false;
      c.applyFunction(MathFunction.SIN);
      assertNotEquals("0.5", c.display);
      assertEquals("fact(5) = 120", type(new CalcEngine(), "5").applyFunction(MathFunction.FACT));
      // Each row holds the entry, the MathFunction name for valueOf, and the expected display. The
      // name doubles as the assertion message.
      String[][] cases = {{"60", "COS", "0.5"}, {"45", "TAN", "1"}, {"1", "LN", "0"}, {"1000", "LOG", "3"}, {"16", "SQRT", "4"},
         {"12", "SQUARE", "144"}, {"4", "RECIP", "0.25"}, {"0", "FACT", "1"}};
      for (String[] k : cases) {
         c = type(new CalcEngine(), k[0]);
         c.applyFunction(MathFunction.valueOf(k[1]));
         assertEquals(k[1], k[2], c.display);
      }
      assertFault("DOMAIN_ERROR", "0", MathFunction.LOG, true);
   }

   @Test
   public void numberText() {
      assertEquals("0.333333333333", NumberText.format(new BigDecimal("0.33333333333333")));
      // Rounding to 12 significant digits with HALF_UP turns the trailing 66 into 7, giving
      // 0.666666666667.
      assertEquals("0.666666666667", NumberText.format(new BigDecimal("0.66666666666666")));
      assertEquals("2.5", NumberText.format(new BigDecimal("2.500")));
      assertEquals("10", NumberText.format(new BigDecimal("1E+1")));
      assertEquals("0", NumberText.format(new BigDecimal("-0.000")));
      // After rounding, the unscaled value is 123456789012 with scale -4, so the exponent is 12 -
      // (-4) - 1 = 15.
      assertEquals("1.23456789012E+15", NumberText.format(new BigDecimal("1234567890123456")));
      // The value is below 1E-9, so E form is used. With unscaled 15, scale 13 and precision 2,
      // the exponent is 2 - 13 - 1 = -12.
      assertEquals("1.5E-12", NumberText.format(new BigDecimal("0.0000000000015")));
      // Rounding to 12 digits makes 1000000000000, which is not below 1E12. It prints as mantissa
      // "1" with exponent 12.
      assertEquals("1E+12", NumberText.format(new BigDecimal("999999999999.9")));
   }
}
