/*
 * The terminal log through MainActivity: new lines, the 60-line cap, scrolling to the newest,
 * CLEAR LOGS.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The log list is the first node in tree order that holds a ListState, and its
 * firstVisibleItemIndex shows where the log has scrolled. One test goes through the keys; the
 * other fills history directly through vm.addHistory and then recomposes by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalLogTest {
   private static ListState list(ComposeView host) {
      for (Node node : host.nodes()) {
         if (node.list != null) {
            return node.list;
         }
      }
      return null;
   }

   @Test
   public void resultsAreLoggedAndClearLogsEmptiesTheLog() {
      ComposeView host = Screens.start().host;
      Screens.press(host, "2", "+", "2", "=");
      assertTrue(Screens.lines(host).contains("> 2 + 2 = 4"));
      // The two start-up lines plus the new result make three items, and the list scrolls so the
      // last one, at index 2, is first visible.
      assertEquals(2, list(host).firstVisibleItemIndex);
      Screens.press(host, "CLEAR LOGS");
      for (String line : Screens.lines(host)) {
         // Every log entry is dumped with a "> " prefix, so having no such line means the log is
         // empty.
         assertFalse(line, line.startsWith(">"));
      }
   }

   @Test
   public void logKeepsTheNewestSixtyLinesAndScrollsToTheLast() {
      MainActivity activity = Screens.start();
      for (int i = 0; i < 70; i++) {
         activity.vm.addHistory("line " + i);
      }
      assertEquals(60, activity.vm.history.size());
      assertEquals("line 10", activity.vm.history.get(0));
      // Removing straight from history leaves 59 lines. The manual recompose() then scrolls to the
      // newest one, at index 58.
      activity.vm.history.remove(0);
      activity.host.recompose();
      assertEquals(58, list(activity.host).firstVisibleItemIndex);
      assertTrue(Screens.lines(activity.host).contains("> line 69"));
   }
}
