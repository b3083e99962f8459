/*
 * The start: MainActivity composes the whole main screen, and keeps its state through a rotation.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * One test checks the first dump of a fresh start for each expected line, and also checks that the
 * science keys and the palette sheet are absent. The other test leaves an entry pending, recreates
 * the activity through Robolectric's ActivityController, and reads the new instance's host.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   @Test
   public void startShowsTheMainScreen() {
      List<String> lines = Screens.lines(Screens.start().host);
      // Items are matched against whole dump lines. "[MENU]" is how the dump shows a control that
      // has a content description but no text. The glyphs are ÷, ×, −, ±.
      String[] expected = {"SYSTEM // ONLINE", "VIB", "SCI", "[MENU]", "OPS: 0", "MODE: STANDARD", "PAL: NEON_GRID", "0",
         "AC", "DEL", "%", "\u00f7", "7", "8", "9", "\u00d7", "4", "5", "6", "\u2212", "1", "2", "3", "+", "\u00b1", ".", "=",
         "TERMINAL_LOG // OPERATIONS", "CLEAR LOGS", "> NEONCALC // CYBER_CALC ENGINE... OK", "> READY FOR INPUT.", "NEONCALC"};
      for (String text : expected) {
         // The expected text is also the assertion message, so a failure names the missing line.
         assertTrue(text, lines.contains(text));
      }
      assertFalse(lines.contains("sin"));
      assertFalse(lines.contains("PALETTE // CONFIG"));
   }

   @Test
   public void entryAndLogSurviveARotation() {
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      // After 12 + 7 = 19, "3 +" leaves an operation pending. recreate() rebuilds the activity as
      // on a configuration change, so these lines must come back from saved state.
      Screens.press(controller.get().host, "1", "2", "+", "7", "=", "3", "+");
      List<String> lines = Screens.lines(controller.recreate().get().host);
      assertTrue(lines.contains("3 +"));
      assertTrue(lines.contains("> 12 + 7 = 19"));
      assertTrue(lines.contains("OPS: 1"));
   }
}
