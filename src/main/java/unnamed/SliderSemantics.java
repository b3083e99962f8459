/*
 * Semantics of an H/S/V slider: its label, its value text, and a progress setter that goes
 * through the slider's newest onChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderSemantics implements Function1 {
   public final String label;
   public final String valueText;
   public final float fraction;
   public final MutableValue latestOnChange;

   public SliderSemantics(String label, String valueText, float fraction, MutableValue latestOnChange) {
      this.label = label;
      this.valueText = valueText;
      this.fraction = fraction;
      this.latestOnChange = latestOnChange;
   }

   @Override
   public final Object invoke(Object arg) {
      SemanticsScope scope = (SemanticsScope)arg;
      scope.contentDescription = label;
      scope.stateDescription = valueText;
      scope.setProgress = (Function1)latestOnChange.getValue();
      return Unit.INSTANCE;
   }
}
