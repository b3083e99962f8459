/*
 * Palette sheet choices: tag 14 applies a preset (colours, name, saved, and the counter bumped so
 * the sliders reseed), tag 15 selects the slot being edited.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairCaptureLambda implements Function0 {
   public final Object first;
   public final Object second;
   public final byte tag;

   public PairCaptureLambda(Object first, Object second, byte tag) {
      this.first = first;
      this.second = second;
      this.tag = tag;
   }

   @Override
   public final Object invoke() {
      if (tag == 14) {
         CalcViewModel vm = (CalcViewModel)first;
         PresetChannel channel = (PresetChannel)second;
         vm.colorMap.setValue(channel.palette);
         vm.paletteName.setValue(channel.name);
         vm.savePreferences();
         vm.paletteRevision.setIntValue(vm.paletteRevision.getIntValue() + 1);
      } else {
         ((MutableValue)second).setValue(first);
      }
      return Unit.INSTANCE;
   }
}
