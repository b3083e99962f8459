/*
 * Restart block of renderColorEditor (tag 11): composes the whole calculator for the view model.
 * MainActivity's host composes through it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedRestart implements Function2 {
   public final CalcViewModel vm;
   public final int changed;
   public final byte tag;

   public IndexedRestart(CalcViewModel vm, int changed, byte tag) {
      this.vm = vm;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      CalculatorComponents.renderColorEditor(vm, (Composer)composer, StateHelpers.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
