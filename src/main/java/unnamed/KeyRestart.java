/*
 * Restart block of renderKey: runs it again with the same arguments and updated changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the nine values renderKey needs to run again, including its own defaults mask.
 */
public final class KeyRestart implements Function2 {
   public final KeySpec key;
   public final ColorScheme colors;
   public final boolean isActive;
   public final Function1 onPress;
   public final Modifier modifier;
   public final long fontSize;
   public final Function0 onClick;
   public final int changed;
   public final int defaults;

   public KeyRestart(KeySpec key, ColorScheme colors, boolean isActive, Function1 onPress, Modifier modifier, long fontSize, Function0 onClick, int changed, int defaults) {
      this.key = key;
      this.colors = colors;
      this.isActive = isActive;
      this.onPress = onPress;
      this.modifier = modifier;
      this.fontSize = fontSize;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // changed gets its lowest bit set and goes through updateChangedFlags, while defaults is
      // passed back as stored, so the same parameters fall back to their defaults on the rerun.
      CalculatorComponents.renderKey(this.key, this.colors, this.isActive, this.onPress, this.modifier, this.fontSize, this.onClick, (Composer)composer, StateHelpers.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
