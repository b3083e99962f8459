/*
 * The palette's editable colours, each with the label its chip and the preview show.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorSlot {
   PRIMARY("PRIMARY"),
   ACCENT("ACCENT"),
   HIGHLIGHT("HIGHLIGHT"),
   DETAIL("DETAIL"),
   BACKGROUND("BACKGROUND");

   public static final EnumEntries<ColorSlot> entries = EnumEntriesKt.enumEntries(values());
   public final String label;

   ColorSlot(String label) {
      this.label = label;
   }
}
