/*
 * The result text inside its box-with-constraints: drawn in its style, at its size, shrunk so a
 * long result still fits the available width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResultContent implements Function3 {
   public final String text;
   public final TextStyling style;
   public final float fontSize;

   public ResultContent(String text, TextStyling style, float fontSize) {
      this.text = text;
      this.style = style;
      this.fontSize = fontSize;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope)scopeArg;
      // A digit is about 0.6 of the font size wide.
      float maxWidth = scope.density.toDp((int)(scope.constraints >>> 32));
      float size = Math.min(fontSize, maxWidth / (0.6F * Math.max(1, text.length())));
      Texts.text(text, null, 0L, UiUnits.spDecimal(size), null, null, 0L, new TextAlignment(6), 0L, 2, false, 1, 0, style, (Composer)composerArg, 0, 0, 0);
      return Unit.INSTANCE;
   }
}
