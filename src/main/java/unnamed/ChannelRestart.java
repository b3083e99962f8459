/*
 * Restart block of renderChannel: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds a copy of each renderChannel argument so that the composer can run the same call again.
 */
public final class ChannelRestart implements Function2 {
   public final PresetChannel channel;
   public final boolean isSelected;
   public final Function0 onSelect;
   public final Function0 onEdit;
   public final int changed;

   public ChannelRestart(PresetChannel channel, boolean isSelected, Function0 onSelect, Function0 onEdit, int changed) {
      this.channel = channel;
      this.isSelected = isSelected;
      this.onSelect = onSelect;
      this.onEdit = onEdit;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Sets the lowest bit of the stored changed flags and passes them through
      // updateChangedFlags. The block runs in the composer handed to invoke, and changedArg is not
      // read.
      CalculatorComponents.renderChannel(this.channel, this.isSelected, this.onSelect, this.onEdit, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
