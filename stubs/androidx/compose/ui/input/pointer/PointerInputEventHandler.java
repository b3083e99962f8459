/*
 * Stand-in for Compose's PointerInputEventHandler (Compose is not served on Maven Central): the
 * host calls it with a scope holding the pointer event being delivered.
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
   Object invoke(Object scope, Object continuation);
}
