/*
 * Test helper: starts MainActivity under Robolectric and reads or presses its screen.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.robolectric.Robolectric;

final class Screens {
   private Screens() {
   }

   static MainActivity start() {
      return Robolectric.buildActivity(MainActivity.class).setup().get();
   }

   static List<String> lines(ComposeView host) {
      return Arrays.asList(host.dump().split("\n"));
   }

   static void press(ComposeView host, String... labels) {
      for (String label : labels) {
         assertTrue(label, host.click(label));
      }
   }

   /** The last text node showing the text (the sheet's comes after the screen's). */
   static Node text(ComposeView host, String text) {
      Node found = null;
      for (Node node : host.nodes()) {
         if (text.equals(node.text)) {
            found = node;
         }
      }
      return found;
   }
}
