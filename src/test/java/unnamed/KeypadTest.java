/*
 * The keypad job through MainActivity: results, the lit pending operator, faults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeypadTest {
   @Test
   public void keysComputeAndLogTheResult() {
      ComposeView host = Screens.start().host;
      // 12 + 7 gives 19, and OPS counts that one completed operation. The log line repeats the
      // whole expression after a "> " prefix.
      Screens.press(host, "1", "2", "+", "7", "=");
      List<String> lines = Screens.lines(host);
      assertTrue(lines.contains("19"));
      assertTrue(lines.contains("12 + 7 ="));
      assertTrue(lines.contains("OPS: 1"));
      assertTrue(lines.contains("> 12 + 7 = 19"));
      // This continues from 19: 19 × 8 = 152 is applied when − is pressed, and 152 − 6 gives 146.
      Screens.press(host, "\u00d7", "8", "\u2212", "6", "=");
      assertTrue(Screens.lines(host).contains("146"));
   }

   @Test
   public void pendingOperatorKeyIsLitUntilTheOperationCompletes() {
      ComposeView host = Screens.start().host;
      Screens.press(host, "7", "\u00d7");
      // The shadow radius marks the lit key, to within 0.01: 18 on the pending operator and 5.5 on
      // the others.
      assertEquals(18.0F, Screens.text(host, "\u00d7").style.shadow.radius, 0.01F);
      assertEquals(5.5F, Screens.text(host, "+").style.shadow.radius, 0.01F);
      assertTrue(Screens.lines(host).contains("7 \u00d7"));
      Screens.press(host, "8", "=");
      assertEquals(5.5F, Screens.text(host, "\u00d7").style.shadow.radius, 0.01F);
   }

   @Test
   public void faultShowsErrorKeepsOpsAndTheNextDigitStartsAfresh() {
      ComposeView host = Screens.start().host;
      // 5 ÷ 0 faults. OPS stays at 0 because no operation completed.
      Screens.press(host, "5", "\u00f7", "0", "=");
      List<String> lines = Screens.lines(host);
      assertTrue(lines.contains("ERROR"));
      assertTrue(lines.contains("DIV_BY_ZERO"));
      assertTrue(lines.contains("> ERR :: DIV_BY_ZERO"));
      assertTrue(lines.contains("OPS: 0"));
      Screens.press(host, "3");
      lines = Screens.lines(host);
      assertFalse(lines.contains("ERROR"));
      assertFalse(lines.contains("DIV_BY_ZERO"));
      assertEquals("3", Screens.text(host, "3").text);
   }
}
