/*
 * Restart block of renderResultText: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds exactly the arguments of one renderResultText call, so that call can be repeated without
 * recomputing text, style or size.
 */
public final class ResultRestart implements Function2 {
   public final String text;
   public final TextStyling style;
   public final float fontSize;
   public final int changed;

   public ResultRestart(String text, TextStyling style, float fontSize, int changed) {
      this.text = text;
      this.style = style;
      this.fontSize = fontSize;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The composer's own changedArg is not read. The stored flags, with bit 0 set, go through
      // StateHelpers.updateChangedFlags.
      CalculatorComponents.renderResultText(this.text, this.style, this.fontSize, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
