/*
 * Scientific mode through MainActivity: the SCI chip, science keys, the DEG/RAD unit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Both tests press SCI and science keys through Screens and compare whole dump lines. Results show
 * up to 12 decimals. The first test starts a second activity to see whether the mode is read back;
 * the second test switches the angle unit to radians and chains a power and a constant.
 */
@RunWith(RobolectricTestRunner.class)
public class ScienceTest {
   @Test
   public void sciChipShowsScienceKeysAndIsSavedAcrossStarts() {
      MainActivity activity = Screens.start();
      ComposeView host = activity.host;
      Screens.press(host, "SCI", "3", "0", "sin");
      List<String> lines = Screens.lines(host);
      // The mode line ends with a space, and lines are compared exactly.
      assertTrue(lines.contains("MODE: SCI "));
      assertTrue(lines.contains("[DEG]"));
      // In degrees sin(30) = 0.5. It appears as the result, as the expression "sin(30)", and as a
      // log line.
      assertTrue(lines.contains("0.5"));
      assertTrue(lines.contains("sin(30)"));
      assertTrue(lines.contains("> sin(30) = 0.5"));
      assertTrue(lines.contains("OPS: 1"));
      // While on, the SCI chip takes the palette's primary colour.
      assertEquals(activity.vm.getColors().primary, Screens.text(host, "SCI").color);

      host = Screens.start().host;
      // n! is on screen at once after the new start, so science mode was read back; pressing SCI
      // then turns it off.
      assertTrue(Screens.lines(host).contains("n!"));
      Screens.press(host, "SCI");
      assertFalse(Screens.lines(host).contains("n!"));
      assertTrue(Screens.lines(host).contains("MODE: STANDARD"));
   }

   @Test
   public void angleUnitPowerAndConstants() {
      ComposeView host = Screens.start().host;
      // [DEG] switches the unit to radians, so sin(30 rad) = −0.988031624093, rounded to 12
      // decimals.
      Screens.press(host, "SCI", "[DEG]", "3", "0", "sin");
      assertTrue(Screens.lines(host).contains("[RAD]"));
      assertTrue(Screens.lines(host).contains("-0.988031624093"));
      Screens.press(host, "AC");
      // AC clears the entry but keeps the angle unit.
      assertTrue(Screens.lines(host).contains("[RAD]"));
      // The power key lights as a pending operator (radius 18), and 2 xʸ 10 = 1024.
      Screens.press(host, "2", "x\u02b8");
      assertEquals(18.0F, Screens.text(host, "x\u02b8").style.shadow.radius, 0.01F);
      Screens.press(host, "1", "0", "=");
      assertTrue(Screens.lines(host).contains("1024"));
      // π shows as 3.14159265359 (11 decimals), and π × 2 shows as 6.28318530718.
      Screens.press(host, "\u03c0");
      assertTrue(Screens.lines(host).contains("3.14159265359"));
      Screens.press(host, "\u00d7", "2", "=");
      assertTrue(Screens.lines(host).contains("6.28318530718"));
   }
}
