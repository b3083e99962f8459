/*
 * Draws a slider track: its gradient, then a thumb line in the text colour at the fraction.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderTrackDraw implements Function1 {
   public final List gradient;
   public final ColorScheme colors;
   public final float fraction;

   public SliderTrackDraw(List gradient, ColorScheme colors, float fraction) {
      this.gradient = gradient;
      this.colors = colors;
      this.fraction = fraction;
   }

   @Override
   public final Object invoke(Object arg) {
      DrawScope draw = (DrawScope)arg;
      float x = fraction * draw.width;
      draw.drawGradient(gradient);
      draw.drawRect(colors.text, x - 1.5F, 0.0F, x + 1.5F, draw.height);
      return Unit.INSTANCE;
   }
}
