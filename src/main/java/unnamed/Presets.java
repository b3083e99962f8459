/*
 * The preset palettes, in card order; the first is the default palette and name. Colours are in
 * slot order: primary, accent, highlight, detail, background.
 */
package unnamed;

import java.util.List;

public final class Presets {
   public static final List ALL = List.of(
      preset("NEON_GRID", 0xFF00F0FF, 0xFFFF2A6D, 0xFFFFD300, 0xFFE0F7FF, 0xFF05070F),
      preset("SYNTHWAVE", 0xFFFF4FD8, 0xFFFF8A00, 0xFF7B61FF, 0xFFFCE4FF, 0xFF12041F),
      preset("TOXIC", 0xFF39FF14, 0xFFFF3131, 0xFFB4FF00, 0xFFE8FFE0, 0xFF030A03),
      preset("BLOOD_MOON", 0xFFFF3B3B, 0xFFFFB020, 0xFFFF7A59, 0xFFFFE5E0, 0xFF120303)
   );

   private Presets() {
   }

   private static PresetChannel preset(String name, int... argb) {
      long[] colors = new long[argb.length];
      for (int i = 0; i < argb.length; i++) {
         colors[i] = (long)argb[i] << 32;
      }
      return new PresetChannel(name, new Palette(colors));
   }
}
