/*
 * A lambda capturing one value; the tag picks its body: 0 flips and saves haptics, 1 flips and
 * saves sci mode, 2 switches the angle unit, 3 clears the log, 22 dispatches the action it is
 * given, 23 scales a graphics layer by the captured state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SingleCaptureLambda implements Function0, Function1 {
   public final Object captured;
   public final byte tag;

   public SingleCaptureLambda(Object captured, byte tag) {
      this.captured = captured;
      this.tag = tag;
   }

   @Override
   public final Object invoke() {
      CalcViewModel vm = (CalcViewModel)captured;
      switch (tag) {
         case 0:
            vm.hapticsEnabled.setValue(!vm.getHapticsEnabled());
            vm.prefs.edit().putBoolean("haptics", vm.getHapticsEnabled()).apply();
            break;
         case 1:
            vm.sciMode.setValue(!vm.getSciMode());
            vm.prefs.edit().putBoolean("sci_mode", vm.getSciMode()).apply();
            break;
         case 2:
            vm.dispatch(ToggleMode.INSTANCE);
            break;
         default:
            vm.history.clear();
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object arg) {
      if (tag == 22) {
         ((CalcViewModel)captured).dispatch((KeyAction)arg);
      } else {
         LayerScope layer = (LayerScope)arg;
         layer.scaleX = layer.scaleY = (Float)((ObservableValue)captured).getValue();
      }
      return Unit.INSTANCE;
   }
}
