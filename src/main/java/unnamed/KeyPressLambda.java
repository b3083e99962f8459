/*
 * A key's press: tags 0 and 1 hand the key to fn (press feedback), tag 2 hands it the key's action.
 */
package unnamed;

public final class KeyPressLambda implements Fn0 {
   public final Fn1 fn;
   public final KeySpec key;
   public final byte tag;

   public KeyPressLambda(Fn1 fn, KeySpec key, byte tag) {
      this.fn = fn;
      this.key = key;
      this.tag = tag;
   }

   @Override
   public final Object invoke() {
      return fn.invoke(tag == 2 ? key.action : key);
   }
}
