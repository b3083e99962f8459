/*
 * Draws the calculator screen in a fixed vertical order: a panel container, top bar, thin divider,
 * display, keypad, history log and a small title line. Values come from the CalcViewModel (display
 * state, counter, palette name, history, haptics and sci flags), and colors come from the
 * ColorScheme palette. Every click handler given to a section is cached in the composer and
 * rebuilt only when what it captures changes. The constructor only stores its arguments, and all
 * the work happens in c.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CalcScreen implements Function3 {
   public final ColorScheme palette;
   public final CalcViewModel viewModel;
   public final Haptics haptics;
   public final Function1 onKey;
   public final MutableValue sheetOpen;
   public final Function1 onKeyWrapped;
   public final Function1 dispatchAction;

   public CalcScreen(CalcViewModel viewModel, Function1 onKey, Function1 onKeyWrapped, Function1 dispatchAction, Haptics haptics, MutableValue sheetOpen, ColorScheme palette) {
      this.palette = palette;
      this.viewModel = viewModel;
      this.haptics = haptics;
      this.onKey = onKey;
      this.sheetOpen = sheetOpen;
      this.onKeyWrapped = onKeyWrapped;
      this.dispatchAction = dispatchAction;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColorScheme palette = this.palette;
      long accent = palette.accent;
      CalcViewModel viewModel = this.viewModel;
      MutableValue displayState = viewModel.displayState;
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;

      // When neither bit 2 nor bit 4 is set yet, the mask is completed from composer.changed(scope): it
      // gets 4 if that returns true, 2 otherwise. For example, an incoming 0 becomes 2 or 4.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The second argument is false only when the bits under 0x13 equal exactly 18, meaning 16
      // and 2 are set and 1 is clear. If shouldExecute returns false, nothing is emitted and composer.skipToGroupEnd() runs
      // instead.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         Density density = scope.density;
         long constraints = scope.constraints;
         // Narrow layouts (below 720dp) get a shorter display
         boolean compact = Dps.compare(Constraints.hasBoundedHeight(constraints) ? density.toDp(Constraints.maxHeight(constraints)) : Float.POSITIVE_INFINITY, 720.0F) < 0;
         Modifier panelModifier = ModifierKit.padding(GlowFrames.glowFrame(ModifierKit.padding(ModifierKit.insetsPadding(UiHelpers.fillSize, ModifierKit.systemBars), 12.0F), new CornerShape(18.0F, 30), ColorValue.withAlpha(accent, 0.35F), ColorValue.withAlpha(palette.surface, 0.85F), 0.4F, 0.0F, null, 240), 14.0F);
         ColumnPolicy measurePolicy = Columns.columnPolicy(LayoutKit.top, composer);
         int compositeKey = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier(composer, panelModifier);

         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }

         UiUnits.set(NodeSlots.setMeasurePolicy, composer, measurePolicy);
         UiUnits.set(NodeSlots.setLocalMap, composer, localMap);
         Integer keyHash = compositeKey;
         UiUnits.set(NodeSlots.setKeyHash, composer, keyHash);
         UiUnits.checkKeyHash(composer);
         UiUnits.set(NodeSlots.setModifier, composer, materialized);
         boolean hapticsOn = viewModel.getHapticsEnabled();
         boolean sciMode = viewModel.getSciMode();
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Haptics haptics = this.haptics;
         boolean keyChanged = viewModelChanged | composer.changedInstance(haptics);

         // Each callback below follows this pattern: composer.rememberedValue() returns the stored object, and a
         // new one is built and saved with updateRememberedValue only if a captured input changed or the slot still
         // holds ComposerKeys.empty. These reads run unconditionally and in the same order on every pass.
         Object hapticsToggle = composer.rememberedValue();
         ComposeObject empty = ComposerKeys.empty;
         if (keyChanged || hapticsToggle == empty) {
            hapticsToggle = new PairLambda(viewModel, haptics, (byte)13);
            composer.updateRememberedValue(hapticsToggle);
         }

         Function0 hapticsCallback = (Function0)hapticsToggle;
         Function1 onKey = this.onKey;
         boolean actionChanged = composer.changed(onKey);
         Object actionCallback = composer.rememberedValue();
         if (actionChanged || actionCallback == empty) {
            actionCallback = new WrappedLambda(onKey, (byte)0);
            composer.updateRememberedValue(actionCallback);
         }

         Function0 topActionCallback = (Function0)actionCallback;
         // Four SingleCaptureLambda instances capture the view model, tagged 0 to 3. Tags 0 and 1 go to the top
         // bar, 2 to the display and 3 to the history log.
         boolean firstChanged = composer.changedInstance(viewModel);
         Object firstCallback = composer.rememberedValue();
         if (firstChanged || firstCallback == empty) {
            firstCallback = new SingleCaptureLambda(viewModel, (byte)0);
            composer.updateRememberedValue(firstCallback);
         }

         Function0 firstViewModelCallback = (Function0)firstCallback;
         boolean secondChanged = composer.changedInstance(viewModel);
         Object secondCallback = composer.rememberedValue();
         if (secondChanged || secondCallback == empty) {
            secondCallback = new SingleCaptureLambda(viewModel, (byte)1);
            composer.updateRememberedValue(secondCallback);
         }

         Function0 secondViewModelCallback = (Function0)secondCallback;
         MutableValue sheetOpen = this.sheetOpen;
         boolean pressChanged = composer.changed(sheetOpen);
         Object pressCallback = composer.rememberedValue();
         if (pressChanged || pressCallback == empty) {
            pressCallback = new CloseLambda(sheetOpen, (byte)2);
            composer.updateRememberedValue(pressCallback);
         }

         CalculatorComponents.renderIdentityPanel(palette, hapticsOn, sciMode, hapticsCallback, topActionCallback, firstViewModelCallback, secondViewModelCallback, (Function0)pressCallback, composer, 0);
         Boxes.box(ModifierKit.background(UiHelpers.height(UiHelpers.fillWidth, 1.0F), ColorValue.withAlpha(accent, 0.2F), LayoutHelpers.rectangle), composer, 0);
         EmptyModifier modifierBase = EmptyModifier.INSTANCE;
         ComposeExtras.spacer(composer, UiHelpers.height(modifierBase, 12.0F));
         DisplayState displayValue = (DisplayState)displayState.getValue();
         // This counter is opsCounter, which dispatch increments only for results that do not
         // start with ERR.
         int counter = viewModel.opsCounter.getIntValue();
         String paletteName = (String)viewModel.paletteName.getValue();
         boolean displaySci = viewModel.getSciMode();
         float displayHeight = compact ? 60.0F : 78.0F;

         boolean displayActionChanged = composer.changed(onKey);
         Object displayActionCallback = composer.rememberedValue();
         if (displayActionChanged || displayActionCallback == empty) {
            displayActionCallback = new WrappedLambda(onKey, (byte)1);
            composer.updateRememberedValue(displayActionCallback);
         }

         Function0 displayAction = (Function0)displayActionCallback;
         boolean displayChanged = composer.changedInstance(viewModel);
         Object displayCallback = composer.rememberedValue();
         if (displayChanged || displayCallback == empty) {
            displayCallback = new SingleCaptureLambda(viewModel, (byte)2);
            composer.updateRememberedValue(displayCallback);
         }

         CalculatorComponents.renderDisplay(displayValue, palette, counter, paletteName, displaySci, displayHeight, displayAction, (Function0)displayCallback, composer, 0);
         ComposeExtras.spacer(composer, UiHelpers.height(modifierBase, 14.0F));
         DisplayState keypadValue = (DisplayState)displayState.getValue();
         boolean keypadSci = viewModel.getSciMode();
         WeightModifier weight = new WeightModifier(1.0F);
         CalculatorComponents.renderKeypad(keypadValue, palette, keypadSci, this.onKeyWrapped, this.dispatchAction, weight, composer, 0);
         ComposeExtras.spacer(composer, UiHelpers.height(modifierBase, 12.0F));
         SnapshotStateList history = viewModel.history;

         boolean historyActionChanged = composer.changed(onKey);
         Object historyActionCallback = composer.rememberedValue();
         if (historyActionChanged || historyActionCallback == empty) {
            historyActionCallback = new WrappedLambda(onKey, (byte)2);
            composer.updateRememberedValue(historyActionCallback);
         }

         Function0 historyAction = (Function0)historyActionCallback;
         boolean historyChanged = composer.changedInstance(viewModel);
         Object historyCallback = composer.rememberedValue();
         if (historyChanged || historyCallback == empty) {
            historyCallback = new SingleCaptureLambda(viewModel, (byte)3);
            composer.updateRememberedValue(historyCallback);
         }

         // The history log gets 96 only when the layout is wide and sci mode is off. Compact or
         // sci mode each drop it to 58; for example, a wide layout in sci mode gets 58.
         CalculatorComponents.renderTerminalLog(history, palette, historyAction, (Function0)historyCallback, !compact && !viewModel.getSciMode() ? 96.0F : 58.0F, composer, 0);
         ComposeExtras.spacer(composer, UiHelpers.height(modifierBase, 8.0F));
         HorizontalAlign alignment = NodeSlots.centerHorizontally;
         HorizontalAlignElement alignModifier = new HorizontalAlignElement(alignment);
         long titleColor = ColorValue.withAlpha(accent, 0.75F);
         FontSet font = CalculatorComponents.textStyle;
         // The title is drawn in the mono font using accent at factor 0.75 and createShadow(accent,
         // 8). The trailing integers are passed to Texts.text unchanged.
         Texts.text("NEONCALC", alignModifier, titleColor, UiUnits.sp(10), null, font, UiUnits.sp(3), null, 0L, 0, false, 0, 0, CalculatorComponents.createShadow(accent, 8.0F), composer, 113270790, 0, 130664);
         composer.endGroup(true);
      } else {
         // Reached when shouldExecute declined the pass, so no section is emitted.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
