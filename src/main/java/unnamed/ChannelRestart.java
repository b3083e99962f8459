/*
 * Restart block of renderChannel: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

public final class ChannelRestart implements st {
   public final PresetChannel channel;
   public final boolean isSelected;
   public final Fn0 onSelect;
   public final Fn0 onEdit;
   public final int changed;

   public ChannelRestart(PresetChannel channel, boolean isSelected, Fn0 onSelect, Fn0 onEdit, int changed) {
      this.channel = channel;
      this.isSelected = isSelected;
      this.onSelect = onSelect;
      this.onEdit = onEdit;
      this.changed = changed;
   }

   @Override
   public final Object f(Object composer, Object changedArg) {
      CalculatorComponents.renderChannel(this.channel, this.isSelected, this.onSelect, this.onEdit, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return UnitValue.INSTANCE;
   }
}
