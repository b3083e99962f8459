/*
 * A named palette offered as a preset card in the palette sheet.
 */
package unnamed;

public final class PresetChannel {
   public final String name;
   public final Palette palette;

   public PresetChannel(String name, Palette palette) {
      this.name = name;
      this.palette = palette;
   }
}
