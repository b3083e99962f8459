/*
 * Haptic feedback through MainActivity: key presses buzz the host view while VIB is on, never
 * after VIB turns it off, and the choice survives a new start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.HapticFeedbackConstants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each press goes through the Screens helper, and Robolectric's shadow of the host view then
 * reports which haptic constant that press performed. pressAndRead sets the recorded value to -1
 * before pressing, so a result of -1 means the press performed no haptic feedback. The test turns
 * VIB off, then starts a second activity and reads that activity's presses.
 */
@RunWith(RobolectricTestRunner.class)
public class HapticsTest {
   private static int pressAndRead(ComposeView host, String label) {
      // Clearing the shadow's recorded constant stops a LONG_PRESS left by an earlier press from
      // being read back for a press that buzzes nothing.
      ReflectionHelpers.setField(shadowOf(host), "hapticFeedbackPerformed", -1);
      Screens.press(host, label);
      return shadowOf(host).lastHapticFeedbackPerformed();
   }

   @Test
   public void keysBuzzOnlyWhileVibIsOn() {
      MainActivity activity = Screens.start();
      assertEquals(HapticFeedbackConstants.LONG_PRESS, pressAndRead(activity.host, "7"));
      assertEquals(HapticFeedbackConstants.LONG_PRESS, pressAndRead(activity.host, "MENU"));
      assertEquals(HapticFeedbackConstants.LONG_PRESS, pressAndRead(activity.host, "NEON_GRID"));
      activity.host.dismissSheet();
      Screens.press(activity.host, "VIB");
      assertEquals(-1, pressAndRead(activity.host, "7"));
      // The shift binds tighter than the AND, so the mask is 0xFFFFFF00000000 and keeps only the
      // RGB bytes of the colour's high word; alpha is ignored. A VIB label that is turned off
      // matches the palette's detail colour at any transparency.
      assertEquals(activity.vm.getColors().detail & 0xFFFFFFL << 32, Screens.text(activity.host, "VIB").color & 0xFFFFFFL << 32);

      // The new start shares the saved preferences, so VIB is already off and even the first press
      // there reads -1.
      ComposeView restarted = Screens.start().host;
      assertEquals(-1, pressAndRead(restarted, "SCI"));
      Screens.press(restarted, "VIB");
      assertEquals(HapticFeedbackConstants.LONG_PRESS, pressAndRead(restarted, "="));
   }
}
