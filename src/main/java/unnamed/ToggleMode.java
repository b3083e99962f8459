/*
 * Switches the angle unit between degrees and radians.
 */
package unnamed;

public final class ToggleMode implements KeyAction {
   public static final ToggleMode INSTANCE = new ToggleMode();

   private ToggleMode() {
   }
}
