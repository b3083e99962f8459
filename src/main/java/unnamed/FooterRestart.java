/*
 * Restart block of renderFooter, the palette sheet's handle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures renderFooter's colours, history callback and modifier for a rerun.
 */
public final class FooterRestart implements Function2 {
   public final ColorScheme colors;
   public final Function0 onHistoryClick;
   public final Modifier modifier;
   public final int changed;
   public final byte tag;

   public FooterRestart(ColorScheme colors, Function0 onHistoryClick, Modifier modifier, int changed, byte tag) {
      this.colors = colors;
      this.onHistoryClick = onHistoryClick;
      this.modifier = modifier;
      this.changed = changed;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Only colors, onHistoryClick and modifier reach renderFooter; changed is sent with its
      // lowest bit set, through updateChangedFlags.
      CalculatorComponents.renderFooter(colors, onHistoryClick, modifier, (Composer)composer, StateHelpers.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
