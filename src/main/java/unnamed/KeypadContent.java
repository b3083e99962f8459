/*
 * Holds the arguments for one key button and, when invoked with a composer, forwards them
 * unchanged to GlowFrames.KeyButton.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeypadContent implements Function2 {
   public final Function0 content;
   public final long color;
   public final ra0 state;
   public final o6 onPress;
   public final rf focus;
   public final int changedBits;

   public KeypadContent(Function0 content, long color, ra0 state, o6 onPress, rf focus, int changedBits) {
      this.content = content;
      this.color = color;
      this.state = state;
      this.onPress = onPress;
      this.focus = focus;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming changed value is only checked to be a non-null Integer. The flags come from
      // the stored changedBits with bit 1 forced on, passed through StateHelpers.updateChangedFlags.
      int flags = StateHelpers.updateChangedFlags(this.changedBits | 1);
      GlowFrames.KeyButton(this.content, this.color, this.state, this.onPress, this.focus, composer, flags);
      return Unit.INSTANCE;
   }
}
