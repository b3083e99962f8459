/*
 * Adds a render step taking a receiver, w2 block and continuation.
 */
package unnamed;

public interface Renderer extends jk {
   Object render(oe0 receiver, w2 block, ix0 continuation);
}
