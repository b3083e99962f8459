/*
 * Restart block of renderTerminalLog: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

public final class LogRestart implements st {
   public final java.util.List logs;
   public final ColorScheme colors;
   public final Fn0 onTitleClick;
   public final Fn0 onClearLogs;
   public final float height;
   public final int changed;

   public LogRestart(java.util.List logs, ColorScheme colors, Fn0 onTitleClick, Fn0 onClearLogs, float height, int changed) {
      this.logs = logs;
      this.colors = colors;
      this.onTitleClick = onTitleClick;
      this.onClearLogs = onClearLogs;
      this.height = height;
      this.changed = changed;
   }

   @Override
   public final Object f(Object composer, Object changedArg) {
      CalculatorComponents.renderTerminalLog(this.logs, this.colors, this.onTitleClick, this.onClearLogs, this.height, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return UnitValue.INSTANCE;
   }
}
