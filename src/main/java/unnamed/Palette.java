/*
 * One colour per ColorSlot, packed as longs (ARGB in the top 32 bits). Palettes are immutable:
 * withColor returns a copy with one slot changed.
 */
package unnamed;

import java.util.Arrays;

/**
 * Each colour is read by ColorSlot ordinal. The five named fields are copies of their slots, taken
 * once in the constructor.
 */
public final class Palette {
   private final long[] colors;
   public final long primary;
   public final long accent;
   public final long highlight;
   public final long detail;
   public final long background;

   /**
    * The array needs an entry at every slot ordinal the constructor reads, or an
    * ArrayIndexOutOfBoundsException is thrown.
    */
   public Palette(long... colors) {
      this.colors = colors;
      this.primary = colors[ColorSlot.PRIMARY.ordinal()];
      this.accent = colors[ColorSlot.ACCENT.ordinal()];
      this.highlight = colors[ColorSlot.HIGHLIGHT.ordinal()];
      this.detail = colors[ColorSlot.DETAIL.ordinal()];
      this.background = colors[ColorSlot.BACKGROUND.ordinal()];
   }

   public final long colorFor(ColorSlot slot) {
      return colors[slot.ordinal()];
   }

   public final Palette withColor(ColorSlot slot, long color) {
      // Cloning leaves this palette unchanged. For example, withColor(ACCENT, c) on a preset's
      // palette returns a new palette and keeps the preset's colours as they were.
      long[] copy = colors.clone();
      copy[slot.ordinal()] = color;
      return new Palette(copy);
   }

   @Override
   public boolean equals(Object other) {
      // Palettes with the same colours in the same slot order are equal, and hashCode hashes the
      // same array, so both stay consistent.
      return other instanceof Palette && Arrays.equals(colors, ((Palette)other).colors);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(colors);
   }
}
