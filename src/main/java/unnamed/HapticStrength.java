/*
 * How strongly Haptics buzzes, as the View haptic feedback constant it performs.
 */
package unnamed;

import android.view.HapticFeedbackConstants;

public enum HapticStrength {
   STRONG(HapticFeedbackConstants.LONG_PRESS);

   public final int feedback;

   HapticStrength(int feedback) {
      this.feedback = feedback;
   }
}
