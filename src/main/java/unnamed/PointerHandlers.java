/*
 * Pointer handlers around an updated callback: tag 0 taps and tag 1 drags hand onChange the
 * fraction of the width, kept within the track; tag 2 calls onClick when pressed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PointerHandlers implements PointerInputEventHandler {
   public final MutableValue latest;
   public final byte tag;

   public PointerHandlers(MutableValue latest, byte tag) {
      this.latest = latest;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuation) {
      PointerScope event = (PointerScope)scopeArg;
      if (tag == 2 && event.kind.equals("press")) {
         ((Function0)latest.getValue()).invoke();
      } else if (tag == 0 && event.kind.equals("tap") || tag == 1 && event.kind.equals("drag")) {
         ((Function1)latest.getValue()).invoke(Math.max(0.0F, Math.min(1.0F, event.x / event.width)));
      }
      return Unit.INSTANCE;
   }
}
