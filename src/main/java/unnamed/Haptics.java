/*
 * Haptic feedback on the host view at a chosen strength; press feedback calls perform while the
 * view model's haptics are on.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class Haptics {
   public final Context context;
   public final View view;
   public HapticStrength strength = HapticStrength.STRONG;

   public Haptics(Context context, View view) {
      this.context = context;
      this.view = view;
   }

   public final void perform() {
      view.performHapticFeedback(strength.feedback);
   }
}
