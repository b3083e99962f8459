/*
 * Adds a render step taking a receiver, PairLambda block and continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Renderer extends jk {
   Object render(oe0 receiver, PairLambda block, Continuation continuation);
}
