/*
 * Restart block of renderTerminalLog: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps renderTerminalLog's log list, colours, two callbacks and height for a rerun.
 */
public final class LogRestart implements Function2 {
   public final java.util.List logs;
   public final ColorScheme colors;
   public final Function0 onTitleClick;
   public final Function0 onClearLogs;
   public final float height;
   public final int changed;

   public LogRestart(java.util.List logs, ColorScheme colors, Function0 onTitleClick, Function0 onClearLogs, float height, int changed) {
      this.logs = logs;
      this.colors = colors;
      this.onTitleClick = onTitleClick;
      this.onClearLogs = onClearLogs;
      this.height = height;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The same list object is passed back, not a copy, so a rerun shows what it holds at that
      // time. The stored changed flags get their lowest bit set through updateChangedFlags.
      CalculatorComponents.renderTerminalLog(this.logs, this.colors, this.onTitleClick, this.onClearLogs, this.height, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
