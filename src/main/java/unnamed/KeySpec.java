/*
 * One keypad key: its label, the action it dispatches and the kind that styles it.
 */
package unnamed;

public final class KeySpec {
   public final String label;
   public final KeyAction action;
   public final KeyKind kind;

   public KeySpec(String label, KeyAction action, KeyKind kind) {
      this.label = label;
      this.action = action;
      this.kind = kind;
   }
}
