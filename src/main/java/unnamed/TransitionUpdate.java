/*
 * Side effect that keeps the pulse's range and spec up to date after each pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransitionUpdate implements Function0 {
   public final Float from;
   public final TransitionValue pulse;
   public final Float to;
   public final RepeatableSpec spec;

   public TransitionUpdate(Float from, TransitionValue pulse, Float to, RepeatableSpec spec) {
      this.from = from;
      this.pulse = pulse;
      this.to = to;
      this.spec = spec;
   }

   @Override
   public final Object invoke() {
      pulse.update(from, to, spec);
      return Unit.INSTANCE;
   }
}
