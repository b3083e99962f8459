/*
 * The themed screen: the background box-with-constraints holding CalcScreen, and the palette
 * sheet while the sheet-open state is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
   public final CalcViewModel vm;
   public final Function1 onKey;
   public final Function1 onKeyWrapped;
   public final Function1 dispatchAction;
   public final Haptics haptics;
   public final MutableValue sheetOpen;
   public final ColorScheme colors;

   public ScreenContent(CalcViewModel vm, Function1 onKey, Function1 onKeyWrapped, Function1 dispatchAction, Haptics haptics, MutableValue sheetOpen, ColorScheme colors) {
      this.vm = vm;
      this.onKey = onKey;
      this.onKeyWrapped = onKeyWrapped;
      this.dispatchAction = dispatchAction;
      this.haptics = haptics;
      this.sheetOpen = sheetOpen;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The whole-screen modifier fills the available size and paints colors.background in a
      // rectangle shape behind CalcScreen.
      Modifier screen = ModifierKit.background(UiHelpers.fillSize, colors.background, LayoutHelpers.rectangle);
      CalcScreen content = new CalcScreen(vm, onKey, onKeyWrapped, dispatchAction, haptics, sheetOpen, colors);
      // CalcScreen is wrapped as a composable lambda under a fixed key, and it gets the same
      // captured values this block holds.
      ModifierKit.boxWithConstraints(screen, NodeSlots.keyLabelAlignment, LayoutKit.composableLambda(-1593470235, content, composer), composer, 0, 0);
      boolean open = (Boolean)sheetOpen.getValue();
      // Each branch gets its own group key, so the open and closed sheet are tracked as separate
      // groups. The endGroup below closes the group on both paths and must stay paired with this
      // call.
      composer.startReplaceGroup(open ? 1581720530 : 1581727020);
      if (open) {
         // The single | runs both instance checks on every pass. The feedback lambda is rebuilt
         // when vm or haptics changes, or on the first pass when the slot holds
         // ComposerKeys.empty.
         boolean changed = composer.changedInstance(vm) | composer.changedInstance(haptics);
         Object feedback = composer.rememberedValue();
         if (changed || feedback == ComposerKeys.empty) {
            feedback = new PairLambda(vm, haptics, (byte)13);
            composer.updateRememberedValue(feedback);
         }

         // This second remembered slot is read after the feedback slot. It is rebuilt only when
         // sheetOpen changes or is still empty, so later passes reuse the same close lambda.
         Object close = composer.rememberedValue();
         if (composer.changed(sheetOpen) || close == ComposerKeys.empty) {
            close = new CloseLambda(sheetOpen, (byte)3);
            composer.updateRememberedValue(close);
         }

         // The feedback lambda fills renderSheet's third parameter and the close lambda its
         // fourth.
         CalculatorComponents.renderSheet(vm, colors, (Function0)feedback, (Function0)close, composer, 0);
      }

      composer.endGroup(false);
      return Unit.INSTANCE;
   }
}
