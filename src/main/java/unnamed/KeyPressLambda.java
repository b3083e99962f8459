/*
 * A key's press: tags 0 and 1 hand the key to fn (press feedback), tag 2 hands it the key's action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyPressLambda implements Function0 {
   public final Function1 fn;
   public final KeySpec key;
   public final byte tag;

   public KeyPressLambda(Function1 fn, KeySpec key, byte tag) {
      this.fn = fn;
      this.key = key;
      this.tag = tag;
   }

   @Override
   public final Object invoke() {
      return fn.invoke(tag == 2 ? key.action : key);
   }
}
