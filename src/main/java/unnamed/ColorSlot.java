/*
 * The palette's editable colours, each with the label its chip and the preview show.
 */
package unnamed;

public enum ColorSlot {
   PRIMARY("PRIMARY"),
   ACCENT("ACCENT"),
   HIGHLIGHT("HIGHLIGHT"),
   DETAIL("DETAIL"),
   BACKGROUND("BACKGROUND");

   public static final EnumEntries<ColorSlot> entries = new EnumEntries(values());
   public final String label;

   ColorSlot(String label) {
      this.label = label;
   }
}
