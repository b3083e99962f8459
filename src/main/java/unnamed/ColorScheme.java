/*
 * The colours the screen draws with, taken from a Palette: each palette slot reaches the screen,
 * and dimText, keyText and track are derived from them.
 */
package unnamed;

public final class ColorScheme {
   public final long primary;
   public final long accent;
   public final long highlight;
   public final long background;
   public final long surface;
   public final long text;
   public final long dimText;
   public final long keyText;
   public final long track;

   public ColorScheme(Palette palette) {
      this.primary = palette.primary;
      this.accent = palette.accent;
      this.highlight = palette.highlight;
      this.background = palette.background;
      this.surface = palette.background;
      this.text = palette.detail;
      this.dimText = ColorValue.withAlpha(palette.detail, 0.55F);
      this.keyText = palette.detail;
      this.track = UiHelpers.lerp(0.06F, palette.background, palette.primary);
   }
}
