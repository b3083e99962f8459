/*
 * The neon frame that panels, keys, chips and cards are drawn in (a glow behind a filled shape
 * with an edge), and KeyButton, a restartable framed button around a click action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GlowFrames {
   private GlowFrames() {
   }

   /**
    * Bit 16 of $default takes the default border width of 1; bit 32 takes the edge colour for the
    * glow.
    */
   public static final Modifier glowFrame(Modifier modifier, CornerShape shape, long edge, long fill, float glowRadius, float borderWidth, ColorValue glowColor, int $default) {
      float border = ($default & 16) != 0 ? 1.0F : borderWidth;
      long glow = ($default & 32) != 0 || glowColor == null ? edge : glowColor.value;
      return modifier.then(new Element("glow", glowRadius, glow, shape))
         .then(new Element("background", fill, shape))
         .then(new Element("border", border, edge, shape));
   }

   public static final void KeyButton(Function0 content, long color, ra0 state, o6 onPress, rf focus, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1125464411);
      Modifier frame = glowFrame(EmptyModifier.INSTANCE, CalculatorComponents.spacing, color, ColorValue.withAlpha(color, 0.1F), 0.55F, 0.0F, null, 240);
      Boxes.box(CalculatorComponents.withClickAction(frame, content), $composer, 0);
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new KeypadContent(content, color, state, onPress, focus, $changed);
      }
   }
}
