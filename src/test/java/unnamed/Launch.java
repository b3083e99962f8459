/*
 * The start command (see README): launches MainActivity under Robolectric, prints the screen, then
 * presses each control label given in -Dlabels in order and prints the screen after each. A label
 * of several words is matched by joining tokens; "H@0.5" taps a slider at half its width; RESTART
 * starts the activity again (saved preferences stay).
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {
   @Test
   public void start() {
      ComposeView host = Robolectric.buildActivity(MainActivity.class).setup().get().host;
      System.out.println(host.dump());
      String[] tokens = System.getProperty("labels", "").trim().split("\\s+");
      for (int i = 0; i < tokens.length; i++) {
         if (tokens[i].isEmpty()) continue;
         String label = tokens[i];
         boolean done = false;
         for (int end = i; end < tokens.length && !done; end++) {
            String joined = String.join(" ", java.util.Arrays.copyOfRange(tokens, i, end + 1));
            if (done = press(host, joined)) {
               label = joined;
               i = end;
            }
         }
         if (label.equals("RESTART")) host = Robolectric.buildActivity(MainActivity.class).setup().get().host;
         System.out.println("=== " + label + (done ? "" : " (no such control)") + " ===");
         System.out.println(host.dump());
      }
   }

   private static boolean press(ComposeView host, String label) {
      int at = label.lastIndexOf('@');
      if (at > 0) return host.touch(label.substring(0, at), "tap", Float.parseFloat(label.substring(at + 1)));
      return label.equals("RESTART") || host.click(label);
   }
}
