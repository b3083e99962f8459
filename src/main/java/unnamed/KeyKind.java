/*
 * The visual kind of a key; renderKey picks its colours by this order.
 */
package unnamed;

public enum KeyKind {
   NUMBER,
   FUNCTION,
   ALERT,
   OPERATOR,
   EQUALS,
   SCIENCE
}
