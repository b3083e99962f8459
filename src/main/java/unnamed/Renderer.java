/*
 * Adds a render step taking a receiver, PairLambda block and continuation.
 */
package unnamed;

public interface Renderer extends jk {
   Object render(oe0 receiver, PairLambda block, ix0 continuation);
}
