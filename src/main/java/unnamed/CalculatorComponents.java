/*
 * Draws the calculator screen's pieces as composable functions: keys, keypad, display, header
 * toggles, log panel, palette editor, bottom sheet and footer handle. It also holds the static key
 * tables that renderKeypad lays out. Every render function follows one protocol: open a restart
 * group, fold per-argument change checks into a dirty bitmask, run the body only when some
 * argument may have changed (otherwise skipToGroupEnd), then give the runtime a restart object
 * holding the arguments. Bodies keep state in remembered slots that must be read in the same order
 * on every pass, and emit layout nodes through a fixed create-or-reuse sequence. applyHsvChange is
 * the write path from one HSV edit into the view model's palette, palette name and saved
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Abstract holder for static key tables and static render helpers; nothing here reads instance
 * state, and every function takes the composer explicitly as its $composer argument.
 */
public abstract class CalculatorComponents {
   /**
    * textStyle is the font set for key labels, titles and the result; labelStyle on the next line
    * is used for science-key labels, small labels, the expression line and value readouts.
    */
   public static final FontSet textStyle = Fonts.primary;
   public static final FontSet labelStyle = Fonts.secondary;
   /**
    * Despite its name, this corner shape is the outline passed to GlowFrames.glowFrame for every
    * key drawn by renderKey, so changing it reshapes all keys at once.
    */
   public static final CornerShape spacing = new CornerShape(10.0F, 30);
   /**
    * Two rows of six science keys. Most call a MathFunction through scienceKey; the e and π keys
    * carry a ConstantAction. The xʸ key carries an OperatorAction for POW, so renderKeypad
    * highlights it while POW is the pending operator, just as it highlights the basic operator
    * keys.
    */
   public static final List scientificKeys = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new KeySpec[]{scienceKey("sin", MathFunction.SIN), scienceKey("cos", MathFunction.COS), scienceKey("tan", MathFunction.TAN), scienceKey("ln", MathFunction.LN), scienceKey("log", MathFunction.LOG), new KeySpec(MathConstant.E.symbol, new ConstantAction(MathConstant.E), KeyKind.SCIENCE)}), CollectionsKt.listOf(new KeySpec[]{scienceKey("\u221a", MathFunction.SQRT), scienceKey("x\u00b2", MathFunction.SQUARE), new KeySpec("x\u02b8", new OperatorAction(Operator.POW), KeyKind.SCIENCE), scienceKey("1/x", MathFunction.RECIP), scienceKey("n!", MathFunction.FACT), new KeySpec(MathConstant.PI.symbol, new ConstantAction(MathConstant.PI), KeyKind.SCIENCE)})});
   /**
    * Five rows of four keys, read in order by renderKeypad. renderPaletteConfig picks its preview
    * keys by fixed indices into this table ([0][0] AC, [1][0] the 7 key, [3][3] the ADD key,
    * [4][3] the = key), so moving keys here changes that preview too.
    */
   public static final List keypadRows = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new KeySpec[]{new KeySpec("AC", ClearAction.INSTANCE, KeyKind.ALERT), new KeySpec("DEL", DeleteAction.INSTANCE, KeyKind.FUNCTION), new KeySpec("%", PercentAction.INSTANCE, KeyKind.FUNCTION), operatorKey(Operator.DIV)}), CollectionsKt.listOf(new KeySpec[]{numberKey(7), numberKey(8), numberKey(9), operatorKey(Operator.MUL)}), CollectionsKt.listOf(new KeySpec[]{numberKey(4), numberKey(5), numberKey(6), operatorKey(Operator.SUB)}), CollectionsKt.listOf(new KeySpec[]{numberKey(1), numberKey(2), numberKey(3), operatorKey(Operator.ADD)}), CollectionsKt.listOf(new KeySpec[]{new KeySpec("\u00b1", SignAction.INSTANCE, KeyKind.NUMBER), numberKey(0), new KeySpec(".", DecimalAction.INSTANCE, KeyKind.NUMBER), new KeySpec("=", EqualsAction.INSTANCE, KeyKind.EQUALS)})});

   /**
    * Draws one key: a glow-framed box that shrinks and brightens while pressed, coloured by the
    * key's kind, with its label centred. onPress is captured together with the key into the
    * clickable action. onClick is handed to withPressHandler as a pointer handler. fontSize is
    * parameter index 5, so bit 0x20 of $default makes the body use 20 sp and ignore the passed
    * value.
    */
   public static final void renderKey(
      final KeySpec key,
      final ColorScheme colors,
      final boolean isActive,
      final Function1 onPress,
      final Modifier modifier,
      long fontSize,
      final Function0 onClick,
      Composer $composer,
      final int $changed,
      final int $default
   ) {
      // These scheme colours are read before the restart group opens but are only used inside the
      // executed body.
      KeyKind kind = key.kind;
      long keyText = colors.keyText;
      long accent = colors.accent;
      long highlight = colors.highlight;
      long primary = colors.primary;
      long background = colors.background;
      $composer.startRestartGroup(-2146867870);
      // Flags recording which parameters changed since the last composition.
      int dirty;
      // Each parameter owns a 3-bit slot, starting at bit 1, in declaration order: key 1–3, colors
      // 4–6, isActive 7–9, onPress 10–12, modifier 13–15, fontSize 16–18, onClick 19–21. In a
      // slot, 1 means unchanged, 2 changed and 3 static, each shifted into place. A slot the
      // caller already filled in $changed is taken as given and not rechecked here.
      if (($changed & 6) == 0) {
         // Bit 8 of $changed asks for an identity comparison (changedInstance) of key instead of
         // an equality comparison; the result sets the key slot to 4 (changed) or 2 (unchanged).
         dirty = ((($changed & 8) == 0 ? $composer.changed(key) : $composer.changedInstance(key)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changed(colors) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changed(isActive) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.changedInstance(onPress) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= $composer.changed(modifier) ? 16384 : 8192;
      }

      // A defaulted fontSize is marked static (0x30000, slot value 3) so no comparison is done on
      // the ignored argument.
      int defaultFontSize = $default & 0x20;
      if (defaultFontSize != 0) {
         dirty |= 0x30000;
      } else if (($changed & 0x30000) == 0) {
         dirty |= $composer.changed(fontSize) ? 131072 : 65536;
      }

      if (($changed & 0x180000) == 0) {
         dirty |= $composer.changedInstance(onClick) ? 1048576 : 524288;
      }

      // 0x92493 keeps bit 0 plus the low bit of every slot; 599186 is 0x92492, meaning every slot
      // reports unchanged and bit 0 is clear. Example: if only isActive changed, its slot holds 2
      // << 7 = 256, bit 0x80 is missing, the masked value differs from 599186, and the body runs.
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
         // The default is resolved only inside the executed body, after the change checks above
         // have already run on the passed value.
         fontSize = defaultFontSize != 0 ? UiUnits.sp(20) : fontSize;
         // Remembered values are positional: each rememberedValue call returns what was stored at
         // this position on the previous pass, or the ComposerKeys.empty sentinel on the first
         // pass. The order of the reads below must stay identical on every pass, or values would
         // be handed to the wrong reader.
         Object cached = $composer.rememberedValue();
         ComposeObject empty = ComposerKeys.empty;
         if (cached == empty) {
            cached = new InteractionSource();
            $composer.updateRememberedValue(cached);
         }

         InteractionSource interactionSource = (InteractionSource)cached;
         Object pressedCached = $composer.rememberedValue();
         if (pressedCached == empty) {
            // The pressed flag starts false; the scale and glow animations and the fill blend
            // further down all read it.
            pressedCached = StateHelpers.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(pressedCached);
         }

         ObservableValue isPressed = (MutableValue)pressedCached;
         Object trackerCached = $composer.rememberedValue();
         if (trackerCached == empty) {
            // The effect task captures the interaction source, which clickable also receives
            // below, and the pressed flag. It is launched keyed on the source, so it is started
            // again only if that source object changes, which never happens while this remembered
            // slot lives.
            trackerCached = new TaskLambda(interactionSource, isPressed, null, (byte)12);
            $composer.updateRememberedValue(trackerCached);
         }

         Effects.launchedEffect((Function2)trackerCached, $composer, interactionSource);
         // Target scale is 0.94 while pressed and 1.0 otherwise, animated by a tween of 90; the
         // graphics-layer block below reads this state.
         ObservableValue scale = Animations.animateFloat(
            ((Boolean)isPressed.getValue()).booleanValue() ? 0.94F : 1.0F, UiHelpers.tween(90, null, 6), "scale", $composer, 3120, 20
         );
         // Target glow is 1.8 when the key is pressed or isActive and 0.55 otherwise. It sets the
         // frame's glow radius directly, and for non-equals keys the label shadow radius at ten
         // times its value, so 18 while lit and 5.5 at rest.
         ObservableValue glow = Animations.animateFloat(
            !((Boolean)isPressed.getValue()).booleanValue() && !isActive ? 0.55F : 1.8F, UiHelpers.tween(120, null, 6), "glow", $composer, 3120, 20
         );
         ColorTriple keyColors;
         // The colour triple is chosen by the ordinal of the key's kind, so each case number
         // follows the declaration order of KeyKind; reordering that enum reassigns these styles.
         // Only case 3 depends on isActive, raising its fill blend from 0.1 to 0.28.
         switch (kind.ordinal()) {
            case 0:
               keyColors = new ColorTriple(new ColorValue(ColorValue.withAlpha(primary, 0.4F)), new ColorValue(keyText), new ColorValue(colors.text));
               break;
            case 1:
               keyColors = new ColorTriple(new ColorValue(ColorValue.withAlpha(primary, 0.6F)), new ColorValue(keyText), new ColorValue(primary));
               break;
            case 2:
               keyColors = new ColorTriple(new ColorValue(accent), new ColorValue(UiHelpers.lerp(0.16F, background, accent)), new ColorValue(accent));
               break;
            case 3:
               keyColors = new ColorTriple(
                  new ColorValue(highlight), new ColorValue(UiHelpers.lerp(isActive ? 0.28F : 0.1F, background, highlight)), new ColorValue(highlight)
               );
               break;
            case 4:
               keyColors = new ColorTriple(new ColorValue(primary), new ColorValue(primary), new ColorValue(background));
               break;
            case 5:
               keyColors = new ColorTriple(
                  new ColorValue(ColorValue.withAlpha(primary, 0.28F)),
                  new ColorValue(UiHelpers.lerp(0.04F, background, primary)),
                  new ColorValue(ColorValue.withAlpha(primary, 0.9F))
               );
               break;
            default:
               SpacingAlignment.noWhenBranchMatched();
               return;
         }

         // The triple is unpacked into edge, fill and content colours; only the fill is adjusted
         // further, and only while pressed.
         long keyEdge = keyColors.edge.value;
         long keyFill = keyColors.fill.value;
         long keyContent = keyColors.content.value;
         boolean isEquals = kind == KeyKind.EQUALS;
         // While pressed, the equals key's fill is blended 0.3 toward white and every other kind's
         // fill 0.18 toward its edge colour made fully opaque.
         if ((Boolean)isPressed.getValue()) {
            if (isEquals) {
               keyFill = UiHelpers.lerp(0.3F, keyFill, ColorValue.white);
            } else {
               keyFill = UiHelpers.lerp(0.18F, keyFill, ColorValue.withAlpha(keyEdge, 1.0F));
            }
         }

         // The layer block captures the animated scale state object itself, not its current value,
         // so it is rebuilt only if a different state object arrives.
         boolean scaleChanged = $composer.changed(scale);
         Object layerBlock = $composer.rememberedValue();
         if (scaleChanged || layerBlock == empty) {
            layerBlock = new SingleCaptureLambda(scale, (byte)23);
            $composer.updateRememberedValue(layerBlock);
         }

         Modifier scaled = LayoutHelpers.graphicsLayer(modifier, (Function1)layerBlock);
         float glowRadius = ((Number)glow.getValue()).floatValue();
         ColorValue glowColor;
         // Only the equals key passes an extra glow colour, the background at 18% alpha; every
         // other kind passes null.
         if (isEquals) {
            glowColor = new ColorValue(ColorValue.withAlpha(background, 0.18F));
         } else {
            glowColor = null;
         }

         // dirty >> 15 & 0x70 moves the onClick slot (bits 19–21) down to bits 4–6, the slot of
         // withPressHandler's onClick parameter, so that helper sees the same change state.
         Modifier keyMod = withPressHandler(
            GlowFrames.glowFrame(scaled, spacing, keyEdge, keyFill, glowRadius, 0.0F, glowColor, 208), onClick, $composer, dirty >> 15 & 0x70
         );
         // The clickable action is rebuilt when onPress's slot reads 2048 (changed) or the key
         // changed. The key counts as changed when its slot reads 4, or when bit 8 requested an
         // identity check and changedInstance reports a different object.
         int pressChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(key)) ? 0 : 1);
         Object pressAction = $composer.rememberedValue();
         if (pressChanged != 0 || pressAction == empty) {
            pressAction = new KeyPressLambda(onPress, key, (byte)2);
            $composer.updateRememberedValue(pressAction);
         }

         // The same interaction source remembered above is passed here, which ties the clickable's
         // press events to the source the effect task holds.
         Modifier clickableMod = Effects.clickable(keyMod, interactionSource, null, (Function0)pressAction, 28);
         // The box centres its single child, the label, using keyLabelAlignment.
         BoxPolicy measurePolicy = Boxes.boxPolicy(NodeSlots.keyLabelAlignment, false);
         // Emit a layout node: create or reuse it, then apply policy, locals, key hash and modifier.
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier($composer, clickableMod);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(NodeSlots.setMeasurePolicy, $composer, measurePolicy);
         UiUnits.set(NodeSlots.setLocalMap, $composer, localMap);
         UiUnits.set(NodeSlots.setKeyHash, $composer, keyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(NodeSlots.setModifier, $composer, materialized);
         // Science keys use the light weight with labelStyle; every other kind uses medium weight
         // with textStyle.
         String label = key.label;
         FontWeights weight;
         FontSet font;
         if (kind == KeyKind.SCIENCE) {
            weight = FontWeights.light;
            font = labelStyle;
         } else {
            weight = FontWeights.medium;
            font = textStyle;
         }

         // Equals keys get a plain style with no shadow; other keys get a shadow in their content
         // colour whose radius follows the glow animation.
         Texts.text(
            label,
            null,
            keyContent,
            fontSize,
            weight,
            font,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            isEquals ? TextStyling.plain : createShadow(keyContent, ((Number)glow.getValue()).floatValue() * 10.0F),
            $composer,
            dirty >> 3 & 0xe000,
            0,
            130858
         );
         // endGroup(true) closes the layout node opened by startReusableNode above.
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      // When a scope comes back, it receives a KeyRestart holding every argument plus the original
      // $changed and $default, so the runtime can re-run renderKey on its own. If the body ran
      // with the default bit set, fontSize is already the resolved 20 sp here, and $default still
      // carries the bit.
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new KeyRestart(key, colors, isActive, onPress, modifier, fontSize, onClick, $changed, $default);
      }
   }

   /**
    * Builds the themed screen: a colour scheme from the view model's palette, a haptics helper, a
    * saved focus slot and key callbacks, all handed to ScreenContent inside AppTheme. Only vm has
    * a slot (bits 1–3), so dirty & 0xe equal to 4 means vm changed.
    */
   public static final void renderColorEditor(final CalcViewModel vm, Composer $composer, final int $changed) {
      $composer.startRestartGroup(-655583765);
      int dirty = ($composer.changedInstance(vm) ? 4 : 2) | $changed;
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // The scheme is rebuilt whenever vm.getColors() reports a changed palette. Otherwise the
         // same ColorScheme instance is reused, so child calls comparing colors can skip.
         boolean paletteChanged = $composer.changed(vm.getColors());
         Object cached = $composer.rememberedValue();
         ComposeObject empty = ComposerKeys.empty;
         if (paletteChanged || cached == empty) {
            cached = new ColorScheme(vm.getColors());
            $composer.updateRememberedValue(cached);
         }

         ColorScheme colors = (ColorScheme)cached;
         // Context and View come from composition locals. A new Haptics is built whenever either
         // changes, and each new instance is set to STRONG before it is stored.
         Context context = (Context)$composer.consume(AndroidLocals.context);
         View view = (View)$composer.consume(AndroidLocals.view);
         boolean hostChanged = $composer.changed(context) | $composer.changed(view);
         Object hapticsCached = $composer.rememberedValue();
         if (hostChanged || hapticsCached == empty) {
            Haptics created = new Haptics(context, view);
            hapticsCached = created;
            created.strength = HapticStrength.STRONG;
            $composer.updateRememberedValue(hapticsCached);
         }

         Haptics haptics = (Haptics)hapticsCached;
         Object[] noInputs = new Object[0];
         Object initCached = $composer.rememberedValue();
         if (initCached == empty) {
            initCached = new InitLambda((byte)17);
            $composer.updateRememberedValue(initCached);
         }

         // focusedField survives saved-state restore through rememberSaveable with no inputs;
         // InitLambda(17) supplies its initial value only when nothing was saved.
         MutableValue focusedField = (MutableValue)ComposeExtras.rememberSaveable(noInputs, (Function0)initCached, $composer);
         int vmBits = dirty & 0xe;
         // onKey pairs vm with haptics. It is rebuilt when vm's slot reads 4, when an identity
         // check reports a new vm, or when haptics is a new instance, which follows a context or
         // view change.
         boolean keyChanged = (vmBits == 4 || $composer.changedInstance(vm)) | $composer.changedInstance(haptics);
         Object keyCached = $composer.rememberedValue();
         if (keyChanged || keyCached == empty) {
            keyCached = new PairLambda(vm, haptics, (byte)15);
            $composer.updateRememberedValue(keyCached);
         }

         Function1 onKey = (Function1)keyCached;
         boolean onKeyChanged = $composer.changed(onKey);
         Object wrappedCached = $composer.rememberedValue();
         // The wrapper is keyed on onKey alone, so it is rebuilt exactly when onKey is.
         if (onKeyChanged || wrappedCached == empty) {
            wrappedCached = new WrappedLambda(onKey, (byte)1);
            $composer.updateRememberedValue(wrappedCached);
         }

         Function1 onKeyWrapped = (Function1)wrappedCached;
         int vmChanged = vmBits == 4 || $composer.changedInstance(vm) ? 1 : 0;
         Object focusCached = $composer.rememberedValue();
         if (vmChanged != 0 || focusCached == empty) {
            // dispatchAction captures only vm and is rebuilt on the same vm condition as onKey.
            focusCached = new SingleCaptureLambda(vm, (byte)22);
            $composer.updateRememberedValue(focusCached);
         }

         Function1 dispatchAction = (Function1)focusCached;
         long primary = colors.primary;
         long background = colors.background;
         long surface = colors.surface;
         long text = colors.text;
         // Every colour local from here to the theme call is a fixed DarkTokens value; only
         // primary, background, surface and text come from the editable scheme.
         long onPrimary = DarkTokens.onPrimary;
         long primaryContainer = DarkTokens.primaryContainer;
         long onPrimaryContainer = DarkTokens.onPrimaryContainer;
         long inversePrimary = DarkTokens.inversePrimary;
         long secondary = DarkTokens.secondary;
         long onSecondary = DarkTokens.onSecondary;
         long secondaryContainer = DarkTokens.secondaryContainer;
         long onSecondaryContainer = DarkTokens.onSecondaryContainer;
         long tertiary = DarkTokens.tertiary;
         long onTertiary = DarkTokens.onTertiary;
         long tertiaryContainer = DarkTokens.tertiaryContainer;
         long onTertiaryContainer = DarkTokens.onTertiaryContainer;
         long onBackground = DarkTokens.onBackground;
         long surfaceVariant = DarkTokens.surfaceVariant;
         long onSurfaceVariant = DarkTokens.onSurfaceVariant;
         long inverseSurface = DarkTokens.inverseSurface;
         long inverseOnSurface = DarkTokens.inverseOnSurface;
         long error = DarkTokens.error;
         long onError = DarkTokens.onError;
         long errorContainer = DarkTokens.errorContainer;
         long onErrorContainer = DarkTokens.onErrorContainer;
         long outline = DarkTokens.outline;
         long outlineVariant = DarkTokens.outlineVariant;
         long scrim = DarkTokens.scrim;
         long surfaceBright = DarkTokens.surfaceBright;
         long surfaceContainerHigh = DarkTokens.surfaceContainerHigh;
         long surfaceContainerHighest = DarkTokens.surfaceContainerHighest;
         long surfaceContainerLow = DarkTokens.surfaceContainerLow;
         long surfaceContainerLowest = DarkTokens.surfaceContainerLowest;
         long surfaceDim = DarkTokens.surfaceDim;
         long surfaceContainer = DarkTokens.surfaceContainer;
         long primaryFixed = DarkTokens.primaryFixed;
         long primaryFixedDim = DarkTokens.primaryFixedDim;
         long onPrimaryFixed = DarkTokens.onPrimaryFixed;
         long onPrimaryFixedVariant = DarkTokens.onPrimaryFixedVariant;
         long secondaryFixed = DarkTokens.secondaryFixed;
         long secondaryFixedDim = DarkTokens.secondaryFixedDim;
         long onSecondaryFixed = DarkTokens.onSecondaryFixed;
         long onSecondaryFixedVariant = DarkTokens.onSecondaryFixedVariant;
         long tertiaryFixed = DarkTokens.tertiaryFixed;
         long tertiaryFixedDim = DarkTokens.tertiaryFixedDim;
         long onTertiaryFixed = DarkTokens.onTertiaryFixed;
         long onTertiaryFixedVariant = DarkTokens.onTertiaryFixedVariant;
         // ThemeColors takes 48 long colours by position, and a swapped pair still compiles, so
         // the order must match its constructor exactly. primary is passed twice, the second time
         // in the slot after onSurfaceVariant, and the scheme's text fills the slot right after
         // surface.
         AppTheme.theme(
            new ThemeColors(
               primary,
               onPrimary,
               primaryContainer,
               onPrimaryContainer,
               inversePrimary,
               secondary,
               onSecondary,
               secondaryContainer,
               onSecondaryContainer,
               tertiary,
               onTertiary,
               tertiaryContainer,
               onTertiaryContainer,
               background,
               onBackground,
               surface,
               text,
               surfaceVariant,
               onSurfaceVariant,
               primary,
               inverseSurface,
               inverseOnSurface,
               error,
               onError,
               errorContainer,
               onErrorContainer,
               outline,
               outlineVariant,
               scrim,
               surfaceBright,
               surfaceContainer,
               surfaceContainerHigh,
               surfaceContainerHighest,
               surfaceContainerLow,
               surfaceContainerLowest,
               surfaceDim,
               primaryFixed,
               primaryFixedDim,
               onPrimaryFixed,
               onPrimaryFixedVariant,
               secondaryFixed,
               secondaryFixedDim,
               onSecondaryFixed,
               onSecondaryFixedVariant,
               tertiaryFixed,
               tertiaryFixedDim,
               onTertiaryFixed,
               onTertiaryFixedVariant
            ),
            null,
            null,
            LayoutKit.composableLambda(-1804857665, new ScreenContent(vm, onKey, onKeyWrapped, dispatchAction, haptics, focusedField, colors), $composer),
            $composer,
            3072
         );
      } else {
         // Skipping leaves the theme and ScreenContent from the previous pass in place.
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // IndexedRestart with tag 11 captures vm and the original $changed to re-run this
         // function.
         scope.block = new IndexedRestart(vm, $changed, (byte)11);
      }
   }

   /**
    * Draws the display panel: a status row (operation count, mode, palette name), the expression
    * line, and the result inside a track. opsCount and paletteName are only shown as text.
    * isChannelActive chooses between a science mode row with a DEG/RAD toggle and a fixed standard
    * label.
    */
   public static final void renderDisplay(
      final DisplayState state,
      final ColorScheme colors,
      final int opsCount,
      final String paletteName,
      final boolean isChannelActive,
      final float bottomPadding,
      final Function0 onHistoryClick,
      final Function0 onModeToggle,
      Composer $composer,
      int $changed
   ) {
      long primary = colors.primary;
      boolean hasResult = state.hasResult;
      long resultColor = colors.accent;
      $composer.startRestartGroup(-1474280563);
      // Eight slots: state 1–3, colors 4–6, opsCount 7–9, paletteName 10–12, isChannelActive
      // 13–15, bottomPadding 16–18, onHistoryClick 19–21, onModeToggle 22–24. Fresh checks are
      // OR-ed onto $changed for every argument, so each one is compared on every call.
      int dirty = $changed
         | ($composer.changed(state) ? 4 : 2)
         | ($composer.changed(colors) ? 32 : 16)
         | ($composer.changed(opsCount) ? 256 : 128)
         | ($composer.changed(paletteName) ? 2048 : 1024)
         | ($composer.changed(isChannelActive) ? 16384 : 8192)
         | ($composer.changed(bottomPadding) ? 131072 : 65536)
         | ($composer.changedInstance(onHistoryClick) ? 1048576 : 524288)
         | ($composer.changedInstance(onModeToggle) ? 8388608 : 4194304);
      // Same skip test as renderKey's, widened to eight slots: 0x492493 masks bit 0 and each
      // slot's low bit, and 4793490 is that mask minus bit 0.
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
         FillModifier fillWidth = UiHelpers.fillWidth;
         // The panel is a full-width glow frame with 14-radius corners, edged in primary at 45%
         // alpha, filled with the background and padded 14 inside.
         Modifier panel = ModifierKit.padding(
            GlowFrames.glowFrame(fillWidth, new CornerShape(14.0F, 14), ColorValue.withAlpha(primary, 0.45F), colors.background, 0.5F, 0.0F, null, 240), 14.0F
         );
         ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutKit.top, $composer);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier($composer, panel);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
         UiUnits.set(setMeasurePolicy, $composer, columnPolicy);
         NodeSetter setLocalMap = NodeSlots.setLocalMap;
         UiUnits.set(setLocalMap, $composer, localMap);
         NodeSetter setKeyHash = NodeSlots.setKeyHash;
         UiUnits.set(setKeyHash, $composer, keyHash);
         UiUnits.checkKeyHash($composer);
         NodeSetter setModifier = NodeSlots.setModifier;
         UiUnits.set(setModifier, $composer, materialized);
         ComposeObject spaceBetween = LayoutKit.spaceBetween;
         VerticalAlign topAlignment = NodeSlots.topAlignment;
         // The status row spreads its three labels across the full width with space-between.
         RowPolicy rowPolicy = Rows.rowPolicy(spaceBetween, topAlignment, $composer, 6);
         int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap rowLocalMap = $composer.currentLocalMap();
         Modifier rowModifier = LayoutHelpers.materializeModifier($composer, fillWidth);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, rowPolicy);
         UiUnits.set(setLocalMap, $composer, rowLocalMap);
         UiUnits.set(setKeyHash, $composer, rowKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, rowModifier);
         // renderLabel's $default of 4 makes it use an empty modifier, so the null passed here is
         // never used.
         renderLabel("OPS: " + opsCount, colors.dimText, null, $composer, 0, 4);
         ComposeObject empty = ComposerKeys.empty;
         EmptyModifier none = EmptyModifier.INSTANCE;
         // The two branches open replace groups with different keys, so switching isChannelActive
         // replaces the subtree instead of matching one branch's slots against the other's.
         if (isChannelActive) {
            $composer.startReplaceGroup(-989932986);
            RowPolicy modePolicy = Rows.rowPolicy(LayoutKit.start, topAlignment, $composer, 0);
            int modeKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap modeLocalMap = $composer.currentLocalMap();
            Modifier modeModifier = LayoutHelpers.materializeModifier($composer, none);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode();
            } else {
               $composer.useNode();
            }

            UiUnits.set(setMeasurePolicy, $composer, modePolicy);
            UiUnits.set(setLocalMap, $composer, modeLocalMap);
            UiUnits.set(setKeyHash, $composer, modeKeyHash);
            UiUnits.checkKeyHash($composer);
            UiUnits.set(setModifier, $composer, modeModifier);
            renderLabel("MODE: SCI ", colors.dimText, null, $composer, 6, 4);
            String modeText;
            // The bracketed text shows the angle unit from state.degrees, and the semantics block
            // built below receives the same text.
            if (state.degrees) {
               modeText = "[DEG]";
            } else {
               modeText = "[RAD]";
            }

            long modeColor = colors.primary;
            // The DEG/RAD label gets a pointer handler built from onHistoryClick and a click
            // action running onModeToggle. dirty >> 15 & 0x70 moves onHistoryClick's slot (19–21)
            // to bits 4–6, withPressHandler's onClick slot, and 6 marks its modifier slot as
            // static.
            Modifier toggle = withClickAction(withPressHandler(none, onHistoryClick, $composer, dirty >> 15 & 0x70 | 6), onModeToggle);
            // Semantics are rebuilt when the label text changes or onModeToggle's slot reads 2 <<
            // 22 = 8388608.
            boolean modeChanged = $composer.changed(modeText) | (dirty & 0x1c00000) == 8388608;
            Object semanticsCached = $composer.rememberedValue();
            if (modeChanged || semanticsCached == empty) {
               semanticsCached = new ModeToggleSemantics(modeText, onModeToggle, (byte)0);
               $composer.updateRememberedValue(semanticsCached);
            }

            Function1 semanticsBlock = (Function1)semanticsCached;
            renderLabel(modeText, modeColor, toggle.then(new SemanticsElement(semanticsBlock)), $composer, 0, 0);
            // endGroup(true) closes the mode row node and endGroup(false) the replace group; the
            // other branch needs only the group close because it emits no extra node.
            $composer.endGroup(true);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(-989270485);
            renderLabel("MODE: STANDARD", colors.dimText, null, $composer, 6, 4);
            $composer.endGroup(false);
         }

         // The palette name goes after the mode entry, so it lands at the row's end under
         // space-between.
         renderLabel("PAL: ".concat(paletteName), colors.dimText, null, $composer, 0, 4);
         // Closes the status row node.
         $composer.endGroup(true);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 10.0F));
         String expression = state.expression;
         // An empty expression is shown as a single space, so the text node never receives an
         // empty string.
         String shownExpression = expression.length() == 0 ? " " : expression;
         // Expression colour is the accent when a result is showing, otherwise primary at 60%
         // alpha.
         long expressionColor = hasResult ? resultColor : ColorValue.withAlpha(primary, 0.6F);
         long expressionSize = UiUnits.sp(15);
         TextAlignment expressionAlign = new TextAlignment(6);
         Texts.text(
            shownExpression, fillWidth, expressionColor, expressionSize, null, labelStyle, 0L, expressionAlign, 0L, 2, false, 1, 0, null, $composer, 12607536, 24960, 240488
         );
         ComposeExtras.spacer($composer, UiHelpers.height(none, 6.0F));
         // resultColor is reused: it stays the accent when a result is showing and becomes primary
         // when not, and it feeds both the result text colour and its shadow.
         if (!hasResult) {
            resultColor = primary;
         }

         // bottomPadding sets the height of this track, filled with colors.track and bordered in
         // primary at 15% alpha.
         Modifier trackModifier = LayoutKit.border(
            ModifierKit.background(UiHelpers.height(fillWidth, bottomPadding), colors.track, LayoutHelpers.rectangle), ColorValue.withAlpha(primary, 0.15F)
         );
         Object drawCached = $composer.rememberedValue();
         if (drawCached == empty) {
            // The draw block, StaticLambda(5), captures nothing, so it is built once and never
            // replaced.
            drawCached = new StaticLambda((byte)5);
            $composer.updateRememberedValue(drawCached);
         }

         Function1 drawBlock = (Function1)drawCached;
         // The draw element is appended after the border and background, and the track then gets
         // axis padding of 0.
         Modifier resultModifier = ModifierKit.paddingAxis(trackModifier.then(new DrawElement(drawBlock)), 0.0F, 2);
         BoxPolicy resultPolicy = Boxes.boxPolicy(NodeSlots.resultAlignment, false);
         int resultKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap resultLocalMap = $composer.currentLocalMap();
         Modifier resultMaterialized = LayoutHelpers.materializeModifier($composer, resultModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, resultPolicy);
         UiUnits.set(setLocalMap, $composer, resultLocalMap);
         UiUnits.set(setKeyHash, $composer, resultKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, resultMaterialized);
         // Result font size is 34 when bottomPadding is below 70 and 44 otherwise; for example 64
         // gives 34 and 70 gives 44. The style is a copy of the shadow style with resultColor and
         // textStyle applied.
         renderResultText(
            state.result,
            TextStyling.copy(createShadow(resultColor, 18.0F), resultColor, 0L, null, textStyle, 0L, 0L, null, 16777182),
            Dps.compare(bottomPadding, 70.0F) < 0 ? 34.0F : 44.0F,
            $composer,
            3072
         );
         // The first close ends the result box, the second ends the panel column opened at the
         // top.
         $composer.endGroup(true);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DisplayRestart(state, colors, opsCount, paletteName, isChannelActive, bottomPadding, onHistoryClick, onModeToggle, $changed);
      }
   }

   /**
    * Places the result text inside a full-width box-with-constraints aligned by resultAlignment;
    * ResultContent captures text, style and fontSize. Three slots: text 1–3, style 4–6, fontSize
    * 7–9, so the skip test masks 0x493 against 1170.
    */
   public static final void renderResultText(final String text, final TextStyling style, final float fontSize, Composer $composer, final int $changed) {
      $composer.startRestartGroup(784073106);
      int dirty = ($composer.changed(text) ? 4 : 2) | $changed | ($composer.changed(style) ? 32 : 16) | ($composer.changed(fontSize) ? 256 : 128);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         ModifierKit.boxWithConstraints(
            UiHelpers.fillWidth,
            NodeSlots.resultAlignment,
            LayoutKit.composableLambda(-1363160216, new ResultContent(text, style, fontSize), $composer),
            $composer,
            3126,
            4
         );
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ResultRestart(text, style, fontSize, $changed);
      }
   }

   /**
    * One slider row: a 22-wide label, a track taking the remaining width that reacts to taps and
    * drags, and a 48-wide value readout. dirty compares fraction (4–6), valueText (7–9), gradient
    * (10–12), colors (13–15) and onChange (16–18); the label's slot (1–3) comes only from the
    * caller's $changed.
    */
   public static final void renderHsvSlider(
      final String label,
      final float fraction,
      final String valueText,
      final List gradient,
      final ColorScheme colors,
      final Function1 onChange,
      Composer $composer,
      final int $changed
   ) {
      $composer.startRestartGroup(280941229);
      int dirty = $changed
         | ($composer.changed(fraction) ? 32 : 16)
         | ($composer.changed(valueText) ? 256 : 128)
         | ($composer.changed(gradient) ? 2048 : 1024)
         | ($composer.changed(colors) ? 16384 : 8192)
         | ($composer.changedInstance(onChange) ? 131072 : 65536);
      if ($composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         // rememberUpdatedState puts the newest onChange into one state object that keeps its
         // identity across passes. The semantics block and both pointer handlers capture that
         // object, so a new onChange lambda from the caller does not force them to be rebuilt.
         MutableValue latestOnChange = StateHelpers.rememberUpdatedState(onChange, $composer);
         Modifier rowModifier = ModifierKit.paddingAxis(UiHelpers.fillWidth, 5.0F, 1);
         VerticalAlign centered = NodeSlots.centerVertically;
         RowPolicy rowPolicy = Rows.rowPolicy(LayoutKit.start, centered, $composer, 48);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier($composer, rowModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(NodeSlots.setMeasurePolicy, $composer, rowPolicy);
         UiUnits.set(NodeSlots.setLocalMap, $composer, localMap);
         UiUnits.set(NodeSlots.setKeyHash, $composer, keyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(NodeSlots.setModifier, $composer, materialized);
         long primary = colors.primary;
         long labelSize = UiUnits.sp(13);
         Texts.text(label, UiHelpers.width(22.0F), primary, labelSize, null, textStyle, 0L, null, 0L, 0, false, 0, 0, null, $composer, 12607542, 0, 261992);
         Modifier track = UiHelpers.height(new WeightModifier(1.0F), 30.0F);
         int fractionBits = dirty & 0x70;
         // Semantics are rebuilt when valueText's slot reads 256, fraction's slot reads 32, or the
         // updated-state object itself changes.
         boolean semanticsChanged = (dirty & 0x380) == 256 | fractionBits == 32 | $composer.changed(latestOnChange);
         Object semanticsCached = $composer.rememberedValue();
         ComposeObject empty = ComposerKeys.empty;
         if (semanticsChanged || semanticsCached == empty) {
            semanticsCached = new SliderSemantics(label, valueText, fraction, latestOnChange);
            $composer.updateRememberedValue(semanticsCached);
         }

         Modifier withSemantics = Semantics.semantics(track, (Function1)semanticsCached);
         boolean tapChanged = $composer.changed(latestOnChange);
         Object tapCached = $composer.rememberedValue();
         if (tapChanged || tapCached == empty) {
            // Variant 0 handles taps and variant 1 drags; both are remembered, so pointerInput
            // receives the same handler instance and the constant Unit key on every pass.
            tapCached = new PointerHandlers(latestOnChange, (byte)0);
            $composer.updateRememberedValue(tapCached);
         }

         PointerInputEventHandler tapHandler = (PointerInputEventHandler)tapCached;
         Unit unit = Unit.INSTANCE;
         Modifier withTap = PointerInputs.pointerInput(withSemantics, unit, tapHandler);
         boolean dragChanged = $composer.changed(latestOnChange);
         Object dragCached = $composer.rememberedValue();
         if (dragChanged || dragCached == empty) {
            dragCached = new PointerHandlers(latestOnChange, (byte)1);
            $composer.updateRememberedValue(dragCached);
         }

         Modifier withDrag = PointerInputs.pointerInput(withTap, unit, (PointerInputEventHandler)dragCached);
         // The track drawing is rebuilt when gradient's slot reads 2048, colors' slot 16384, or
         // fraction's slot 32; it captures gradient, colors and fraction.
         int drawChanged = ((dirty & 0x1c00) != 2048 ? 0 : 1) | ((0xe000 & dirty) == 16384 ? 1 : 0) | (fractionBits == 32 ? 1 : 0);
         Object drawCached = $composer.rememberedValue();
         if (drawChanged != 0 || drawCached == empty) {
            drawCached = new SliderTrackDraw(gradient, colors, fraction);
            $composer.updateRememberedValue(drawCached);
         }

         // The track box is drawn behind with the gradient block and carries the semantics, tap
         // and drag modifiers in that order.
         Boxes.box(UiHelpers.drawBehind(withDrag, (Function1)drawCached), $composer, 0);
         long dimText = colors.dimText;
         long valueSize = UiUnits.sp(12);
         Modifier valueWidth = UiHelpers.width(48.0F);
         TextAlignment valueAlign = new TextAlignment(6);
         // dirty >> 6 & 0xe moves valueText's slot (7–9) down to bits 1–3, the slot of the text
         // call's first argument.
         Texts.text(
            valueText, valueWidth, dimText, valueSize, null, labelStyle, 0L, valueAlign, 0L, 0, false, 0, 0, null, $composer, dirty >> 6 & 0xe | 0xc06030, 0, 260968
         );
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SliderRestart(label, fraction, valueText, gradient, colors, onChange, $changed);
      }
   }

   /**
    * Header row: a pulsing status dot, a title, VIB and SCI toggles and a menu button. Callbacks
    * are routed in pairs: VIB gets onHistoryClick for its pointer handler and onVibrationToggle
    * for its click. SCI gets onSecondaryPress and onScienceToggle. The menu gets onSecondaryPress
    * and onMenuClick.
    */
   public static final void renderIdentityPanel(
      final ColorScheme colors,
      final boolean isChannelActive,
      final boolean historyOpen,
      final Function0 onHistoryClick,
      final Function0 onSecondaryPress,
      final Function0 onVibrationToggle,
      final Function0 onScienceToggle,
      final Function0 onMenuClick,
      Composer $composer,
      final int $changed
   ) {
      long primary = colors.primary;
      $composer.startRestartGroup(-1736750898);
      int dirty = $changed
         | ($composer.changed(colors) ? 4 : 2)
         | ($composer.changed(isChannelActive) ? 32 : 16)
         | ($composer.changed(historyOpen) ? 256 : 128)
         | ($composer.changedInstance(onHistoryClick) ? 2048 : 1024)
         | ($composer.changedInstance(onSecondaryPress) ? 16384 : 8192)
         | ($composer.changedInstance(onVibrationToggle) ? 131072 : 65536)
         | ($composer.changedInstance(onScienceToggle) ? 1048576 : 524288)
         | ($composer.changedInstance(onMenuClick) ? 8388608 : 4194304);
      if ($composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
         // The infinite transition is remembered once and driven by run(0, …) on every executed
         // pass.
         Object cached = $composer.rememberedValue();
         ComposeObject empty = ComposerKeys.empty;
         if (cached == empty) {
            cached = new InfiniteTransition();
            $composer.updateRememberedValue(cached);
         }

         InfiniteTransition transition = (InfiniteTransition)cached;
         transition.run(0, $composer);
         // The pulse value runs between 0.2 and 1.0 on a tween of 900, reversing direction each
         // cycle.
         TweenSpec tween = UiHelpers.tween(900, null, 6);
         RepeatableSpec repeat = new RepeatableSpec(tween, RepeatMode.Reverse);
         Float from = 0.2F;
         Float to = 1.0F;
         Object pulseCached = $composer.rememberedValue();
         if (pulseCached == empty) {
            // The TransitionValue is created once with the initial range and spec. The side effect
            // built next holds the same from, to and spec alongside it, and the disposable effect
            // keyed on the value pairs it with the transition.
            pulseCached = new TransitionValue(transition, from, to, repeat);
            $composer.updateRememberedValue(pulseCached);
         }

         TransitionValue pulse = (TransitionValue)pulseCached;
         boolean specChanged = $composer.changedInstance(repeat);
         Object updateCached = $composer.rememberedValue();
         if (specChanged || updateCached == empty) {
            updateCached = new TransitionUpdate(from, pulse, to, repeat);
            $composer.updateRememberedValue(updateCached);
         }

         Effects.sideEffect((Function0)updateCached, $composer);
         boolean transitionChanged = $composer.changedInstance(transition);
         Object disposeCached = $composer.rememberedValue();
         if (transitionChanged || disposeCached == empty) {
            disposeCached = new PairLambda(transition, pulse, (byte)12);
            $composer.updateRememberedValue(disposeCached);
         }

         Effects.disposableEffect(pulse, (Function1)disposeCached, $composer);
         Modifier rowModifier = ModifierKit.paddingSides(UiHelpers.fillWidth, 10.0F, 7);
         VerticalAlign centered = NodeSlots.centerVertically;
         HorizontalArrangement start = LayoutKit.start;
         RowPolicy rowPolicy = Rows.rowPolicy(start, centered, $composer, 48);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier($composer, rowModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
         UiUnits.set(setMeasurePolicy, $composer, rowPolicy);
         NodeSetter setLocalMap = NodeSlots.setLocalMap;
         UiUnits.set(setLocalMap, $composer, localMap);
         NodeSetter setKeyHash = NodeSlots.setKeyHash;
         UiUnits.set(setKeyHash, $composer, keyHash);
         UiUnits.checkKeyHash($composer);
         NodeSetter setModifier = NodeSlots.setModifier;
         UiUnits.set(setModifier, $composer, materialized);
         Modifier dotSize = UiHelpers.size(9.0F);
         int colorsBits = dirty & 0xe;
         // The dot's draw block is rebuilt when colors' slot reads 4 or a different pulse object
         // appears; it captures colors and pulse.
         boolean dotChanged = colorsBits == 4 | $composer.changed(pulse);
         Object dotCached = $composer.rememberedValue();
         if (dotChanged || dotCached == empty) {
            dotCached = new PairLambda(colors, pulse, (byte)17);
            $composer.updateRememberedValue(dotCached);
         }

         Boxes.box(UiHelpers.drawBehind(dotSize, (Function1)dotCached), $composer, 0);
         ComposeExtras.spacer($composer, UiHelpers.width(10.0F));
         long titleColor = colors.primary;
         long titleSize = UiUnits.sp(13);
         long titleSpacing = UiUnits.sp(1);
         // The title shadow uses primary with radius 10.
         TextStyling titleGlow = createShadow(primary, 10.0F);
         Texts.text(
            "SYSTEM // ONLINE", null, titleColor, titleSize, null, textStyle, titleSpacing, null, 0L, 0, false, 0, 0, titleGlow, $composer, 113270790, 0, 130666
         );
         ComposeExtras.spacer($composer, new WeightModifier(1.0F));
         // shifted = dirty << 3 moves each header slot up one position. toggleFlags carries colors
         // (1–3 to 4–6), marks type static (6) and marks isLeft static (0xc00). For VIB, shifted &
         // 0x380 takes isChannelActive (4–6 to 7–9), shifted & 0xe000 takes onHistoryClick (10–12
         // to 13–15), and dirty & 0x70000 keeps onVibrationToggle at 16–18.
         int shifted = dirty << 3;
         int toggleFlags = shifted & 0x70 | 0xc06;
         renderToggle(
            "VIB", colors, isChannelActive, true, onHistoryClick, onVibrationToggle, $composer, shifted & 0x380 | toggleFlags | shifted & 0xe000 | dirty & 0x70000, 0
         );
         ComposeExtras.spacer($composer, UiHelpers.width(6.0F));
         // For SCI, historyOpen (7–9) and onSecondaryPress (13–15) already sit in renderToggle's
         // isActive and onModeToggle slots, while dirty >> 3 & 0x70000 moves onScienceToggle from
         // 19–21 to 16–18.
         renderToggle(
            "SCI", colors, historyOpen, true, onSecondaryPress, onScienceToggle, $composer, toggleFlags | dirty & 0x380 | dirty & 0xe000 | dirty >> 3 & 0x70000, 0
         );
         ComposeExtras.spacer($composer, UiHelpers.width(6.0F));
         CornerShape menuShape = new CornerShape(6.0F, 30);
         // The menu button is a transparent glow frame edged in primary at 60% alpha, with glow
         // radius 0.4.
         long menuEdge = ColorValue.withAlpha(primary, 0.6F);
         long menuFill = ColorValue.transparent;
         // dirty >> 9 & 0x70 moves onSecondaryPress's slot (13–15) to bits 4–6, withPressHandler's
         // onClick slot.
         Modifier menu = withClickAction(
            withPressHandler(
               GlowFrames.glowFrame(EmptyModifier.INSTANCE, menuShape, menuEdge, menuFill, 0.4F, 0.0F, null, 240), onSecondaryPress, $composer, dirty >> 9 & 0x70
            ),
            onMenuClick
         );
         Object menuSemantics = $composer.rememberedValue();
         if (menuSemantics == empty) {
            menuSemantics = new StaticLambda((byte)6);
            $composer.updateRememberedValue(menuSemantics);
         }

         Modifier menuBox = ModifierKit.paddingXY(Semantics.semantics(menu, (Function1)menuSemantics), 9.0F, 7.0F);
         RowPolicy menuPolicy = Rows.rowPolicy(start, centered, $composer, 48);
         int menuKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap menuLocalMap = $composer.currentLocalMap();
         Modifier menuMaterialized = LayoutHelpers.materializeModifier($composer, menuBox);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, menuPolicy);
         UiUnits.set(setLocalMap, $composer, menuLocalMap);
         UiUnits.set(setKeyHash, $composer, menuKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, menuMaterialized);
         Modifier iconSize = UiHelpers.size(14.0F);
         // The menu icon drawing captures only colors and is rebuilt when colors' slot reads 4.
         int iconChanged = colorsBits == 4 ? 1 : 0;
         Object iconCached = $composer.rememberedValue();
         if (iconChanged != 0 || iconCached == empty) {
            iconCached = new MenuIconDraw(colors, (byte)0);
            $composer.updateRememberedValue(iconCached);
         }

         Boxes.box(UiHelpers.drawBehind(iconSize, (Function1)iconCached), $composer, 0);
         $composer.endGroup(true);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new HeaderRestart(
            colors, isChannelActive, historyOpen, onHistoryClick, onSecondaryPress, onVibrationToggle, onScienceToggle, onMenuClick, $changed
         );
      }
   }

   /**
    * Draws a small labelled chip that glows when active. onModeToggle becomes its pointer handler;
    * onHistoryClick becomes its click action and is also captured by its semantics block. $default
    * bit 4 makes isActive true and bit 8 makes isLeft false.
    */
   public static final void renderToggle(
      final String type, final ColorScheme colors, boolean isActive, boolean isLeft, final Function0 onModeToggle, final Function0 onHistoryClick, Composer $composer, int $changed, int $default
   ) {
      long primary = colors.primary;
      $composer.startRestartGroup(-2143245769);
      // Fresh checks cover colors, isActive, isLeft and both callbacks; type's slot (1–3) is taken
      // only from $changed.
      int dirty = ($composer.changed(colors) ? 32 : 16) | $changed;
      int defaultActive = $default & 4;
      int flags;
      if (defaultActive != 0) {
         flags = dirty | 0x180;
      } else {
         flags = dirty | ($composer.changed(isActive) ? 256 : 128);
      }

      int defaultLeft = $default & 8;
      if (defaultLeft != 0) {
         flags |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         flags |= $composer.changed(isLeft) ? 2048 : 1024;
      }

      int allFlags = flags | ($composer.changedInstance(onModeToggle) ? 16384 : 8192) | ($composer.changedInstance(onHistoryClick) ? 131072 : 65536);
      if ($composer.shouldExecute(allFlags & 1, (0x12493 & allFlags) != 74898)) {
         // Defaults are applied inside the executed body, after the change checks, so those checks
         // saw the passed values.
         if (defaultActive != 0) {
            isActive = true;
         }

         if (defaultLeft != 0) {
            isLeft = false;
         }

         long activeColor;
         // An active chip uses primary for its text and edge colour; an inactive one uses dimText.
         if (isActive) {
            activeColor = primary;
         } else {
            activeColor = colors.dimText;
         }

         String description = TextTools.normalize(type);
         CornerShape shape = new CornerShape(6.0F, 30);
         // The edge is the active colour at 80% alpha when active and 40% when not. Active chips
         // also get a primary fill at 14% and glow radius 0.8; inactive ones are transparent with
         // no glow.
         long edge = ColorValue.withAlpha(activeColor, isActive ? 0.8F : 0.4F);
         long fill;
         float glowRadius;
         if (isActive) {
            fill = ColorValue.withAlpha(primary, 0.14F);
            glowRadius = 0.8F;
         } else {
            fill = ColorValue.transparent;
            glowRadius = 0.0F;
         }

         // allFlags >> 9 & 0x70 moves onModeToggle's slot (13–15) to bits 4–6, withPressHandler's
         // onClick slot.
         Modifier chip = withClickAction(
            withPressHandler(
               GlowFrames.glowFrame(EmptyModifier.INSTANCE, shape, edge, fill, glowRadius, 0.0F, null, 240), onModeToggle, $composer, allFlags >> 9 & 0x70
            ),
            onHistoryClick
         );
         // Semantics are rebuilt when the normalised text changes, onHistoryClick's slot reads
         // 131072, isLeft's reads 2048, or isActive's reads 256.
         boolean semanticsChanged = $composer.changed(description) | (0x70000 & allFlags) == 131072 | (allFlags & 0x1c00) == 2048 | (allFlags & 0x380) == 256;
         Object semanticsCached = $composer.rememberedValue();
         if (semanticsChanged || semanticsCached == ComposerKeys.empty) {
            semanticsCached = new ToggleSemantics(description, isLeft, isActive, onHistoryClick);
            $composer.updateRememberedValue(semanticsCached);
         }

         Function1 semanticsBlock = (Function1)semanticsCached;
         Modifier chipBox = ModifierKit.paddingXY(chip.then(new SemanticsElement(semanticsBlock)), 9.0F, 6.0F);
         BoxPolicy measurePolicy = Boxes.boxPolicy(NodeSlots.chipAlignment, false);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier($composer, chipBox);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(NodeSlots.setMeasurePolicy, $composer, measurePolicy);
         UiUnits.set(NodeSlots.setLocalMap, $composer, localMap);
         UiUnits.set(NodeSlots.setKeyHash, $composer, keyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(NodeSlots.setModifier, $composer, materialized);
         long labelSize = UiUnits.sp(12);
         // The label gets a radius-6 shadow in its colour only while active.
         TextStyling glow = isActive ? createShadow(activeColor, 6.0F) : TextStyling.plain;
         Texts.text(type, null, activeColor, labelSize, null, labelStyle, 0L, null, 0L, 0, false, 0, 0, glow, $composer, 12607494, 0, 130922);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ToggleRestart(type, colors, isActive, isLeft, onModeToggle, onHistoryClick, $changed, $default);
      }
   }

   /**
    * Draws the keypad as one column: the science rows first when isScienceMode is set, then the
    * standard rows. Each key takes an equal share of its row's width and fills the row's height. A
    * key is drawn active when its OperatorAction's operator is state.pendingOperator.
    */
   public static final void renderKeypad(
      final DisplayState state,
      final ColorScheme colors,
      final boolean isScienceMode,
      final Function1 sciClick,
      final Function1 stdClick,
      final Modifier modifier,
      Composer $composer,
      final int $changed
   ) {
      FillModifier fillHeight = UiHelpers.fillHeight;
      FillModifier fillWidth = UiHelpers.fillWidth;
      NodeSetter setModifier = NodeSlots.setModifier;
      NodeSetter setKeyHash = NodeSlots.setKeyHash;
      NodeSetter setLocalMap = NodeSlots.setLocalMap;
      NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
      VerticalAlign topAlignment = NodeSlots.topAlignment;
      // The pending operator is read once; each key is compared against it by identity.
      Operator pending = state.pendingOperator;
      $composer.startRestartGroup(-422882784);
      int dirty = $changed
         | ($composer.changed(state) ? 4 : 2)
         | ($composer.changed(colors) ? 32 : 16)
         | ($composer.changed(isScienceMode) ? 256 : 128)
         | ($composer.changedInstance(sciClick) ? 2048 : 1024)
         | ($composer.changedInstance(stdClick) ? 16384 : 8192)
         | ($composer.changed(modifier) ? 131072 : 65536);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
         float horizontalGap;
         // The gap is 8 in science mode and 10 otherwise. It spaces the rows vertically and also
         // spaces keys inside the standard rows.
         if (isScienceMode) {
            horizontalGap = 8.0F;
         } else {
            horizontalGap = 10.0F;
         }

         ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(horizontalGap, new SpacingAlignment((byte)0)), $composer);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier($composer, modifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, columnPolicy);
         UiUnits.set(setLocalMap, $composer, localMap);
         UiUnits.set(setKeyHash, $composer, keyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, materialized);
         ComposeObject empty = ComposerKeys.empty;
         // The science and empty branches open replace groups with different keys, so toggling the
         // mode swaps the science block in or out as a whole.
         if (isScienceMode) {
            $composer.startReplaceGroup(2055821640);
            Iterator rows = scientificKeys.iterator();
            while (rows.hasNext()) {
               Iterable row = (List)rows.next();
               // Science rows take 72% of the width with 6 between keys.
               Modifier rowModifier = FractionModifiers.fraction(fillWidth, 0.72F);
               RowPolicy rowPolicy = Rows.rowPolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte)0)), topAlignment, $composer, 6);
               int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
               LocalMap rowLocalMap = $composer.currentLocalMap();
               Modifier rowMaterialized = LayoutHelpers.materializeModifier($composer, rowModifier);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode();
               } else {
                  $composer.useNode();
               }

               UiUnits.set(setMeasurePolicy, $composer, rowPolicy);
               UiUnits.set(setLocalMap, $composer, rowLocalMap);
               UiUnits.set(setKeyHash, $composer, rowKeyHash);
               UiUnits.checkKeyHash($composer);
               UiUnits.set(setModifier, $composer, rowMaterialized);
               $composer.startReplaceGroup(-656878445);

               for (KeySpec key : (Iterable<KeySpec>)row) {
                  KeyAction action = key.action;
                  OperatorAction operatorAction;
                  if (action instanceof OperatorAction) {
                     operatorAction = (OperatorAction)action;
                  } else {
                     operatorAction = null;
                  }

                  // Example: with pending ADD, only the ADD key's OperatorAction matches. With
                  // pending null, nothing is active, because the null operator of non-operator
                  // keys would otherwise equal it.
                  boolean isActive = (operatorAction != null ? operatorAction.operator : null) == pending && pending != null;
                  Modifier keyModifier = new WeightModifier(1.0F).then(fillHeight);
                  long fontSize = UiUnits.sp(15);
                  // The press lambda is rebuilt when sciClick's slot reads 2048 or this key is a
                  // different instance; it is remembered per key position inside the loop.
                  boolean pressChanged = (dirty & 0x1c00) == 2048 | $composer.changedInstance(key);
                  Object pressCached = $composer.rememberedValue();
                  if (pressChanged || pressCached == empty) {
                     pressCached = new KeyPressLambda(sciClick, key, (byte)0);
                     $composer.updateRememberedValue(pressCached);
                  }

                  // Flags: dirty & 0x70 keeps colors at 4–6. 0x30000 marks the explicit 15 sp size
                  // as static. dirty >> 3 & 0x1c00 moves stdClick's slot (13–15) to 10–12,
                  // renderKey's onPress slot.
                  renderKey(key, colors, isActive, stdClick, keyModifier, fontSize, (Function0)pressCached, $composer, dirty & 0x70 | 0x30000 | dirty >> 3 & 0x1c00, 0);
               }

               $composer.endGroup(false);
               $composer.endGroup(true);
            }

            $composer.endGroup(false);
         } else {
            // With science mode off, an empty replace group stands in for the science block.
            $composer.startReplaceGroup(2056317516);
            $composer.endGroup(false);
         }

         $composer.startReplaceGroup(-1042044825);
         Iterator rows = keypadRows.iterator();
         while (rows.hasNext()) {
            Iterable row = (List)rows.next();
            // Standard rows take the full width and space keys by the same gap as the column.
            Modifier rowModifier = FractionModifiers.fraction(fillWidth, 1.0F);
            RowPolicy rowPolicy = Rows.rowPolicy(new SpacedArrangement(horizontalGap, new SpacingAlignment((byte)0)), topAlignment, $composer, 0);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap rowLocalMap = $composer.currentLocalMap();
            Modifier rowMaterialized = LayoutHelpers.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode();
            } else {
               $composer.useNode();
            }

            UiUnits.set(setMeasurePolicy, $composer, rowPolicy);
            UiUnits.set(setLocalMap, $composer, rowLocalMap);
            UiUnits.set(setKeyHash, $composer, rowKeyHash);
            UiUnits.checkKeyHash($composer);
            UiUnits.set(setModifier, $composer, rowMaterialized);
            $composer.startReplaceGroup(1304369434);

            for (KeySpec key : (Iterable<KeySpec>)row) {
               KeyAction action = key.action;
               OperatorAction operatorAction;
               if (action instanceof OperatorAction) {
                  operatorAction = (OperatorAction)action;
               } else {
                  operatorAction = null;
               }

               boolean isActive;
               if ((operatorAction != null ? operatorAction.operator : null) == pending && pending != null) {
                  isActive = true;
               } else {
                  isActive = false;
               }

               Modifier keyModifier = new WeightModifier(1.0F).then(fillHeight);
               boolean pressChanged = (dirty & 0x1c00) == 2048 | $composer.changedInstance(key);
               Object pressCached = $composer.rememberedValue();
               if (pressChanged || pressCached == empty) {
                  pressCached = new KeyPressLambda(sciClick, key, (byte)1);
                  $composer.updateRememberedValue(pressCached);
               }

               // $default 32 sets renderKey's fontSize default bit, so the 0L here is replaced by
               // 20 sp; the flags map colors and stdClick as in the science loop.
               renderKey(key, colors, isActive, stdClick, keyModifier, 0L, (Function0)pressCached, $composer, dirty & 0x70 | dirty >> 3 & 0x1c00, 32);
            }

            $composer.endGroup(false);
            $composer.endGroup(true);
         }

         // The first close ends the standard-rows replace group, the second the keypad column.
         $composer.endGroup(false);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new KeypadRestart(state, colors, isScienceMode, sciClick, stdClick, modifier, $changed);
      }
   }

   /**
    * Small single-style label at 11 sp with 0.5 letter spacing in labelStyle. modifier is
    * optional: $default bit 4 swaps in the empty modifier.
    */
   public static final void renderLabel(final String it, final long color, Modifier modifier, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(-1412061219);
      // The text's slot (1–3) is checked only when the caller left it unknown. color (4–6) is
      // always compared. modifier (7–9) is compared unless defaulted, in which case it is marked
      // static with 0x180.
      int dirty = (($changed & 6) == 0 ? $changed | ($composer.changed(it) ? 4 : 2) : $changed) | ($composer.changed(color) ? 32 : 16);
      int defaultModifier = $default & 4;
      int flags;
      Modifier actualModifier;
      if (defaultModifier != 0) {
         flags = dirty | 0x180;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         flags = dirty | ($composer.changed(modifier) ? 256 : 128);
      }

      // Three slots, so 0x93 masks bit 0 plus three low bits, and 146 means all unchanged.
      if ($composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         if (defaultModifier != 0) {
            actualModifier = EmptyModifier.INSTANCE;
         }

         long labelSize = UiUnits.sp(11);
         long letterSpacing = UiUnits.spDecimal(0.5);
         // Flags for the text call: flags & 0xe passes the text slot through; flags >> 3 & 0x70
         // moves modifier (7–9) to 4–6; flags << 3 & 0x380 moves color (4–6) to 7–9.
         Texts.text(
            it,
            actualModifier,
            color,
            labelSize,
            null,
            labelStyle,
            letterSpacing,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            $composer,
            flags & 0xe | 0x6c06000 | flags >> 3 & 0x70 | flags << 3 & 0x380,
            24960,
            241256
         );
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // If the default applied, the restart holds the substituted empty modifier while $default
         // still carries bit 4.
         scope.block = new LabelRestart(it, color, actualModifier, $changed, $default);
      }
   }

   /**
    * Full-screen palette editor: a header with a close chip, preset cards, per-slot chips, a
    * preview of the slot being edited, H/S/V sliders and sample keys. editingSlot is the shared
    * selection: the chips write it; the preview, the sliders and the HSV seed read it. Slider
    * changes go through HsvLambda variants that capture the temporary HSV state, vm and
    * editingSlot.
    */
   public static final void renderPaletteConfig(
      final CalcViewModel vm,
      final ColorScheme colors,
      final Function0 onClose,
      final Function0 onModeToggle,
      Composer $composer,
      final int $changed
   ) {
      FillModifier fillWidth = UiHelpers.fillWidth;
      NodeSetter setModifier = NodeSlots.setModifier;
      NodeSetter setKeyHash = NodeSlots.setKeyHash;
      NodeSetter setLocalMap = NodeSlots.setLocalMap;
      NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
      MutableValue paletteName = vm.paletteName;
      long text = colors.text;
      long primary = colors.primary;
      VerticalArrangement top = LayoutKit.top;
      VerticalAlign topAlignment = NodeSlots.topAlignment;
      HorizontalArrangement start = LayoutKit.start;
      VerticalAlign centered = NodeSlots.centerVertically;
      $composer.startRestartGroup(1116514924);
      int dirty = $changed
         | ($composer.changedInstance(vm) ? 4 : 2)
         | ($composer.changed(colors) ? 32 : 16)
         | ($composer.changedInstance(onClose) ? 256 : 128)
         | ($composer.changedInstance(onModeToggle) ? 2048 : 1024);
      boolean shouldRun = (dirty & 0x493) != 1170;
      if ($composer.shouldExecute(dirty & 1, shouldRun)) {
         Object[] noInputs = new Object[0];
         Object initCached = $composer.rememberedValue();
         ComposeObject empty = ComposerKeys.empty;
         if (initCached == empty) {
            initCached = new InitLambda((byte)18);
            $composer.updateRememberedValue(initCached);
         }

         // The edited slot survives saved-state restore; InitLambda(18) gives its first value.
         MutableValue editingSlot = (MutableValue)ComposeExtras.rememberSaveable(noInputs, (Function0)initCached, $composer);
         // slotColor is read fresh from the current palette on every executed pass, so the preview
         // box and hex text follow palette writes directly.
         long slotColor = vm.getColors().colorFor((ColorSlot)editingSlot.getValue());
         ColorSlot slot = (ColorSlot)editingSlot.getValue();
         int revision = vm.paletteRevision.getIntValue();
         // The temporary HSV state is reseeded when the edited slot's ordinal changes or the
         // preferences revision changes; otherwise slider edits live in this state between passes.
         // colorToHSV fills hue in [0, 360) and saturation and value in [0, 1]; opaque pure red
         // gives (0, 1, 1).
         boolean hsvChanged = $composer.changed(slot.ordinal()) | $composer.changed(revision);
         Object hsvCached = $composer.rememberedValue();
         if (hsvChanged || hsvCached == empty) {
            float[] hsv = new float[3];
            Color.colorToHSV(UiHelpers.toArgb(slotColor), hsv);
            hsvCached = StateHelpers.mutableStateOf(new Hsv(hsv[0], hsv[1], hsv[2]));
            $composer.updateRememberedValue(hsvCached);
         }

         MutableValue tempHsv = (MutableValue)hsvCached;
         // The whole screen scrolls vertically, is padded by the system bar insets, and then gets
         // padding of 18 and 8.
         Modifier screen = ModifierKit.paddingXY(
            ModifierKit.insetsPadding(UiHelpers.scroll(fillWidth, UiHelpers.rememberScroll($composer), true), ModifierKit.systemBars), 18.0F, 8.0F
         );
         ColumnPolicy columnPolicy = Columns.columnPolicy(top, $composer);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier($composer, screen);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, columnPolicy);
         UiUnits.set(setLocalMap, $composer, localMap);
         UiUnits.set(setKeyHash, $composer, keyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, materialized);
         Object focusCached = $composer.rememberedValue();
         if (focusCached == empty) {
            focusCached = new FocusRequester();
            $composer.updateRememberedValue(focusCached);
         }

         // The focus requester is remembered once, attached to the title below, and used by the
         // FocusTask effect.
         FocusRequester focusRequester = (FocusRequester)focusCached;
         RowPolicy headerPolicy = Rows.rowPolicy(start, centered, $composer, 48);
         int headerKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap headerLocalMap = $composer.currentLocalMap();
         Modifier headerModifier = LayoutHelpers.materializeModifier($composer, fillWidth);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, headerPolicy);
         UiUnits.set(setLocalMap, $composer, headerLocalMap);
         UiUnits.set(setKeyHash, $composer, headerKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, headerModifier);
         long titleColor = colors.primary;
         long titleSize = UiUnits.sp(16);
         long titleSpacing = UiUnits.sp(1);
         TextStyling titleGlow = createShadow(primary, 12.0F);
         Object titleSemantics = $composer.rememberedValue();
         if (titleSemantics == empty) {
            titleSemantics = new StaticLambda((byte)0);
            $composer.updateRememberedValue(titleSemantics);
         }

         Function1 titleSemanticsBlock = (Function1)titleSemantics;
         EmptyModifier none = EmptyModifier.INSTANCE;
         // The title carries semantics from StaticLambda(0), the focus requester and a focus
         // target, so the requester has a focusable node to address.
         Modifier titleModifier = ModifierKit.focusRequester(Semantics.semantics(none, titleSemanticsBlock), focusRequester).then(new FocusTarget());
         FontSet titleFont = textStyle;
         Texts.text(
            "PALETTE // CONFIG", titleModifier, titleColor, titleSize, null, titleFont, titleSpacing, null, 0L, 0, false, 0, 0, titleGlow, $composer, 113270790, 0, 130664
         );
         ComposeExtras.spacer($composer, new WeightModifier(1.0F));
         // The close lambda wraps onModeToggle and is rebuilt only when that slot reads 2048.
         int closeChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object closeCached = $composer.rememberedValue();
         if (closeChanged != 0 || closeCached == empty) {
            closeCached = new CloseLambda(onModeToggle, (byte)0);
            $composer.updateRememberedValue(closeCached);
         }

         Function0 close = (Function0)closeCached;
         int colorsBits = dirty & 0x70;
         // Flags: colors passes through, 6 marks type static, and dirty << 6 & 0xe000 moves
         // onClose's slot (7–9) to 13–15, renderToggle's onModeToggle slot. $default 12 sets both
         // default bits, so renderToggle substitutes true for isActive and false for isLeft.
         renderToggle("[ CLOSE ]", colors, false, false, onClose, close, $composer, colorsBits | 6 | dirty << 6 & 0xe000, 12);
         $composer.endGroup(true);
         Object focusTask = $composer.rememberedValue();
         if (focusTask == empty) {
            focusTask = new FocusTask(focusRequester, null);
            $composer.updateRememberedValue(focusTask);
         }

         // The focus task is keyed on Unit, so it is launched once when this screen enters
         // composition.
         Effects.launchedEffect((Function2)focusTask, $composer, Unit.INSTANCE);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 18.0F));
         renderLabel("// PRESETS", colors.dimText, null, $composer, 6, 4);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 8.0F));
         Modifier presetRow = ModifierKit.paddingAxis(UiHelpers.scroll(fillWidth, UiHelpers.rememberScroll($composer), false), 6.0F, 1);
         RowPolicy presetPolicy = Rows.rowPolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte)0)), topAlignment, $composer, 6);
         int presetKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap presetLocalMap = $composer.currentLocalMap();
         Modifier presetModifier = LayoutHelpers.materializeModifier($composer, presetRow);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, presetPolicy);
         UiUnits.set(setLocalMap, $composer, presetLocalMap);
         UiUnits.set(setKeyHash, $composer, presetKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, presetModifier);
         $composer.startReplaceGroup(-450940459);

         for (PresetChannel channel : (List<PresetChannel>)Presets.ALL) {
            // A preset card is selected when the view model's palette name equals the preset's
            // name.
            boolean isSelected = LayoutHelpers.areEqual((String)paletteName.getValue(), channel.name);
            // The select lambda is rebuilt when vm changed or this preset is a different instance.
            boolean selectChanged = ((dirty & 0xe) == 4 || $composer.changedInstance(vm)) | $composer.changedInstance(channel);
            Object selectCached = $composer.rememberedValue();
            if (selectChanged || selectCached == empty) {
               selectCached = new PairCaptureLambda(vm, channel, (byte)14);
               $composer.updateRememberedValue(selectCached);
            }

            // dirty & 0x380 passes onClose's slot (7–9) unchanged, since renderChannel's onSelect
            // sits in the same slot.
            renderChannel(channel, isSelected, onClose, (Function0)selectCached, $composer, dirty & 0x380);
         }

         $composer.endGroup(false);
         $composer.endGroup(true);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 18.0F));
         renderLabel(StringHelpers.concat("// CUSTOM CHANNELS   [", (String)paletteName.getValue(), "]"), colors.dimText, null, $composer, 0, 4);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 8.0F));
         Modifier slotRow = ModifierKit.paddingAxis(UiHelpers.scroll(fillWidth, UiHelpers.rememberScroll($composer), false), 6.0F, 1);
         RowPolicy slotPolicy = Rows.rowPolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte)0)), topAlignment, $composer, 6);
         int slotKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap slotLocalMap = $composer.currentLocalMap();
         Modifier slotModifier = LayoutHelpers.materializeModifier($composer, slotRow);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, slotPolicy);
         UiUnits.set(setLocalMap, $composer, slotLocalMap);
         UiUnits.set(setKeyHash, $composer, slotKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, slotModifier);
         $composer.startReplaceGroup(-1154802255);
         EnumEntries slots = ColorSlot.entries;
         EntryIterator slotIterator = new EntryIterator(slots, (byte)0);
         while (slotIterator.hasNext()) {
            ColorSlot channelId = (ColorSlot)slotIterator.next();
            // Exactly the chip whose slot equals editingSlot is highlighted.
            boolean isEditing = channelId == (ColorSlot)editingSlot.getValue();
            CornerShape chipShape = new CornerShape(6.0F, 30);
            long edge;
            long fill;
            float glowRadius;
            if (isEditing) {
               // The editing chip is filled 0.15 of the way from background toward primary, edged
               // in primary, glow 1. Other chips are transparent, edged in primary at 30%, no
               // glow.
               fill = UiHelpers.lerp(0.15F, colors.background, primary);
               edge = primary;
               glowRadius = 1.0F;
            } else {
               edge = ColorValue.withAlpha(primary, 0.3F);
               fill = ColorValue.transparent;
               glowRadius = 0.0F;
            }

            // dirty >> 3 & 0x70 moves onClose's slot (7–9) to 4–6, withPressHandler's onClick
            // slot.
            Modifier chip = withPressHandler(
               GlowFrames.glowFrame(none, chipShape, edge, fill, glowRadius, 0.0F, null, 240), onClose, $composer, dirty >> 3 & 0x70
            );
            // The pick lambda captures the slot and the editingSlot state and is rebuilt if either
            // the state object or the slot's ordinal changes.
            boolean pickChanged = $composer.changed(editingSlot) | $composer.changed(channelId.ordinal());
            Object pickCached = $composer.rememberedValue();
            if (pickChanged || pickCached == empty) {
               pickCached = new PairCaptureLambda(channelId, editingSlot, (byte)15);
               $composer.updateRememberedValue(pickCached);
            }

            Modifier chipBox = ModifierKit.paddingXY(withClickAction(chip, (Function0)pickCached), 10.0F, 7.0F);
            RowPolicy chipPolicy = Rows.rowPolicy(start, centered, $composer, 48);
            int chipKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap chipLocalMap = $composer.currentLocalMap();
            Modifier chipModifier = LayoutHelpers.materializeModifier($composer, chipBox);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode();
            } else {
               $composer.useNode();
            }

            UiUnits.set(setMeasurePolicy, $composer, chipPolicy);
            UiUnits.set(setLocalMap, $composer, chipLocalMap);
            UiUnits.set(setKeyHash, $composer, chipKeyHash);
            UiUnits.checkKeyHash($composer);
            UiUnits.set(setModifier, $composer, chipModifier);
            // A 12-size swatch of the slot's current colour, with a border of text at 30% alpha.
            Boxes.box(
               LayoutKit.border(
                  ModifierKit.background(UiHelpers.size(12.0F), vm.getColors().colorFor(channelId), LayoutHelpers.rectangle), ColorValue.withAlpha(text, 0.3F)
               ),
               $composer,
               0
            );
            ComposeExtras.spacer($composer, UiHelpers.width(6.0F));
            String slotLabel = channelId.label;
            long labelColor = isEditing ? primary : text;
            Texts.text(slotLabel, null, labelColor, UiUnits.sp(12), null, labelStyle, 0L, null, 0L, 0, false, 0, 0, null, $composer, 12607488, 0, 261994);
            $composer.endGroup(true);
         }

         $composer.endGroup(false);
         $composer.endGroup(true);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 14.0F));
         RowPolicy previewPolicy = Rows.rowPolicy(start, centered, $composer, 48);
         int previewKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap previewLocalMap = $composer.currentLocalMap();
         Modifier previewModifier = LayoutHelpers.materializeModifier($composer, none);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, previewPolicy);
         UiUnits.set(setLocalMap, $composer, previewLocalMap);
         UiUnits.set(setKeyHash, $composer, previewKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, previewModifier);
         Boxes.box(
            GlowFrames.glowFrame(UiHelpers.size(52.0F), new CornerShape(8.0F, 30), ColorValue.withAlpha(text, 0.4F), slotColor, 0.0F, 0.0F, null, 240), $composer, 0
         );
         ComposeExtras.spacer($composer, UiHelpers.width(14.0F));
         ColumnPolicy previewTextPolicy = Columns.columnPolicy(top, $composer);
         int previewTextKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap previewTextLocalMap = $composer.currentLocalMap();
         Modifier previewTextModifier = LayoutHelpers.materializeModifier($composer, none);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, previewTextPolicy);
         UiUnits.set(setLocalMap, $composer, previewTextLocalMap);
         UiUnits.set(setKeyHash, $composer, previewTextKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, previewTextModifier);
         Texts.text(
            ((ColorSlot)editingSlot.getValue()).label, null, colors.text, UiUnits.sp(14), null, titleFont, 0L, null, 0L, 0, false, 0, 0, null, $composer, 12607488, 0, 261994
         );
         // The hex text drops the alpha byte by masking to 24 bits; for example ARGB 0xFF00FF88
         // prints as "#00FF88".
         Texts.text(
            String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(UiHelpers.toArgb(slotColor) & 0xffffff)}, 1)),
            null,
            colors.dimText,
            UiUnits.sp(14),
            null,
            labelStyle,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            $composer,
            12607488,
            0,
            261994
         );
         $composer.endGroup(true);
         $composer.endGroup(true);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 14.0F));
         // Hue stops depend on no state, so they are built once and kept for the lifetime of this
         // slot.
         Object hueCached = $composer.rememberedValue();
         if (hueCached == empty) {
            // Fully saturated hue stops every 60 degrees, 0 through 360.
            IntRange steps = new IntRange(0, 6);
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
            Iterator iterator = steps.iterator();
            while (true) {
               IntIterator cursor = (IntIterator)iterator;
               if (!cursor.hasNext()) {
                  break;
               }

               int step = cursor.nextInt();
               long hueColor = ComposeObject.hsv(step * 60.0F, 1.0F, 1.0F);
               list.add(new ColorValue(hueColor));
            }

            $composer.updateRememberedValue(list);
            hueCached = list;
         }

         List hueStops = (List)hueCached;
         // Example: hue 180 gives fraction 0.5 and text "180°". The text truncates, so 59.9 shows
         // as "59°".
         float hueFraction = ((Hsv)tempHsv.getValue()).hue / 360.0F;
         String hueText = (int)((Hsv)tempHsv.getValue()).hue + "\u00b0";
         boolean hsvStateChanged = $composer.changed(tempHsv);
         int vmBits = dirty & 0xe;
         // Each slider action is rebuilt when the HSV state object, vm or editingSlot changes; the
         // byte picks the variant (0 hue, 1 saturation, 2 value).
         boolean hueChanged = hsvStateChanged | (vmBits == 4 || $composer.changedInstance(vm)) | $composer.changed(editingSlot);
         Object hueAction = $composer.rememberedValue();
         if (hueChanged || hueAction == empty) {
            hueAction = new HsvLambda(tempHsv, vm, editingSlot, (byte)0);
            $composer.updateRememberedValue(hueAction);
         }

         Function1 onHue = (Function1)hueAction;
         // dirty << 9 & 0xe000 moves colors' slot (4–6) to 13–15, renderHsvSlider's colors slot,
         // and 6 marks the label static; all three sliders share these flags.
         int sliderFlags = dirty << 9 & 0xe000 | 6;
         renderHsvSlider("H", hueFraction, hueText, hueStops, colors, onHue, $composer, sliderFlags);
         float saturation = ((Hsv)tempHsv.getValue()).saturation;
         // The saturation readout truncates the percentage, so 0.456 shows as "45%".
         String saturationText = (int)(((Hsv)tempHsv.getValue()).saturation * 100.0F) + "%";
         ColorValue[] saturationStops = new ColorValue[2];
         // The saturation track runs from the grey at saturation 0 to the full colour at
         // saturation 1, both at the current hue and value.
         long unsaturated = ComposeObject.hsv(((Hsv)tempHsv.getValue()).hue, 0.0F, ((Hsv)tempHsv.getValue()).value);
         saturationStops[0] = new ColorValue(unsaturated);
         long saturated = ComposeObject.hsv(((Hsv)tempHsv.getValue()).hue, 1.0F, ((Hsv)tempHsv.getValue()).value);
         saturationStops[1] = new ColorValue(saturated);
         List saturationGradient = CollectionsKt.listOf(saturationStops);
         boolean saturationChanged = $composer.changed(tempHsv) | (vmBits == 4 || $composer.changedInstance(vm)) | $composer.changed(editingSlot);
         Object saturationAction = $composer.rememberedValue();
         if (saturationChanged || saturationAction == empty) {
            saturationAction = new HsvLambda(tempHsv, vm, editingSlot, (byte)1);
            $composer.updateRememberedValue(saturationAction);
         }

         renderHsvSlider("S", saturation, saturationText, saturationGradient, colors, (Function1)saturationAction, $composer, sliderFlags);
         float value = ((Hsv)tempHsv.getValue()).value;
         String valueText = (int)(((Hsv)tempHsv.getValue()).value * 100.0F) + "%";
         ColorValue[] valueStops = new ColorValue[2];
         long black = ColorValue.black;
         valueStops[0] = new ColorValue(black);
         // The value track runs from black to the current hue and saturation at full brightness.
         long brightest = ComposeObject.hsv(((Hsv)tempHsv.getValue()).hue, ((Hsv)tempHsv.getValue()).saturation, 1.0F);
         valueStops[1] = new ColorValue(brightest);
         List valueGradient = CollectionsKt.listOf(valueStops);
         boolean valueChanged = $composer.changed(tempHsv) | (vmBits == 4 || $composer.changedInstance(vm)) | $composer.changed(editingSlot);
         Object valueAction = $composer.rememberedValue();
         if (valueChanged || valueAction == empty) {
            valueAction = new HsvLambda(tempHsv, vm, editingSlot, (byte)2);
            $composer.updateRememberedValue(valueAction);
         }

         renderHsvSlider("V", value, valueText, valueGradient, colors, (Function1)valueAction, $composer, sliderFlags);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 16.0F));
         renderLabel("// LIVE PREVIEW", colors.dimText, null, $composer, 6, 4);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 8.0F));
         Modifier sampleRow = UiHelpers.height(fillWidth, 48.0F);
         RowPolicy samplePolicy = Rows.rowPolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte)0)), topAlignment, $composer, 6);
         int sampleKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap sampleLocalMap = $composer.currentLocalMap();
         Modifier sampleModifier = LayoutHelpers.materializeModifier($composer, sampleRow);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, samplePolicy);
         UiUnits.set(setLocalMap, $composer, sampleLocalMap);
         UiUnits.set(setKeyHash, $composer, sampleKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, sampleModifier);
         $composer.startReplaceGroup(1732439951);
         // Four preview keys taken by index from keypadRows: AC, the 7 key, the ADD key and the =
         // key.
         Object[] sampleKeys = new KeySpec[4];
         List keyRows = keypadRows;
         sampleKeys[0] = ((List)keyRows.get(0)).get(0);
         sampleKeys[1] = ((List)keyRows.get(1)).get(0);
         sampleKeys[2] = ((List)keyRows.get(3)).get(3);
         sampleKeys[3] = ((List)keyRows.get(4)).get(3);

         for (KeySpec keySpec : CollectionsKt.listOf((KeySpec[])sampleKeys)) {
            Object noopCached = $composer.rememberedValue();
            if (noopCached == empty) {
               noopCached = new StaticLambda((byte)1);
               $composer.updateRememberedValue(noopCached);
            }

            // Flags: 0x30d80 marks isActive, onPress and fontSize static. dirty << 12 & 0x380000
            // moves onClose's slot (7–9) to 19–21, renderKey's onClick slot. The onPress no-op is
            // remembered once per loop position.
            renderKey(
               keySpec,
               colors,
               false,
               (Function1)noopCached,
               new WeightModifier(1.0F).then(UiHelpers.fillHeight),
               UiUnits.sp(16),
               onClose,
               $composer,
               colorsBits | 0x30d80 | dirty << 12 & 0x380000,
               0
            );
         }

         $composer.endGroup(false);
         $composer.endGroup(true);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 20.0F));
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PaletteRestart(vm, colors, onClose, onModeToggle, $changed, (byte)1);
      }
   }

   /**
    * Stores hsv unclamped as the temporary state, then clamps each part for conversion: hue to [0,
    * 360], saturation and value to [0, 1]. The converted colour is written into the slot named by
    * focusedField. Example: (400, 1.2, -0.1) is converted as (360, 1, 0). The palette is replaced
    * before the name is set and preferences are saved last.
    */
   public static final void applyHsvChange(CalcViewModel vm, MutableValue tempHsv, MutableValue focusedField, Hsv hsv) {
      tempHsv.setValue(hsv);
      ColorSlot slot = (ColorSlot)focusedField.getValue();
      long color = ComposeObject.hsv(
         RangesKt.coerceIn(hsv.hue, 0.0F, 360.0F), RangesKt.coerceIn(hsv.saturation, 0.0F, 1.0F), RangesKt.coerceIn(hsv.value, 0.0F, 1.0F)
      );
      Palette updated = vm.getColors().withColor(slot, color);
      vm.colorMap.setValue(updated);
      // Every edit renames the palette CUSTOM, so afterwards no preset card reads as selected
      // unless a preset is itself named CUSTOM.
      vm.paletteName.setValue("CUSTOM");
      vm.savePreferences();
   }

   /**
    * Shows the palette sheet as a bottom sheet. onModeToggle is passed as the sheet's first
    * argument and captured by the dismiss lambda with the coroutine scope and sheet state.
    * SheetContent receives colors, that dismiss lambda, vm and onClose.
    */
   public static final void renderSheet(
      final CalcViewModel vm, final ColorScheme colors, final Function0 onClose, final Function0 onModeToggle, Composer $composer, final int $changed
   ) {
      $composer.startRestartGroup(2037253604);
      int dirty = $changed
         | ($composer.changedInstance(vm) ? 4 : 2)
         | ($composer.changed(colors) ? 32 : 16)
         | ($composer.changedInstance(onClose) ? 256 : 128)
         | ($composer.changedInstance(onModeToggle) ? 2048 : 1024);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         SheetState sheetState = Sheets.rememberSheetState($composer, 6, 2);
         Object scopeCached = $composer.rememberedValue();
         ComposeObject empty = ComposerKeys.empty;
         if (scopeCached == empty) {
            // The coroutine scope is created once and reused, so lambdas holding it stay valid
            // across passes.
            scopeCached = Effects.createScope($composer);
            $composer.updateRememberedValue(scopeCached);
         }

         ScopeHolder scope = (ScopeHolder)scopeCached;
         // The dismiss lambda is rebuilt when the scope or sheet state changes, or when
         // onModeToggle's slot reads 2048.
         boolean dismissChanged = $composer.changedInstance(scope) | $composer.changed(sheetState) | (dirty & 0x1c00) == 2048;
         Object dismissCached = $composer.rememberedValue();
         if (dismissChanged || dismissCached == empty) {
            dismissCached = new DismissLambda(scope, sheetState, onModeToggle);
            $composer.updateRememberedValue(dismissCached);
         }

         Function0 dismiss = (Function0)dismissCached;
         Object semanticsCached = $composer.rememberedValue();
         if (semanticsCached == empty) {
            semanticsCached = new PaneSemantics((byte)29);
            $composer.updateRememberedValue(semanticsCached);
         }

         Function1 sheetSemantics = (Function1)semanticsCached;
         // The container is 0.05 of the way from background toward primary, content is
         // text-coloured and the scrim is black at 60%. dirty >> 9 & 0xe moves onModeToggle's slot
         // (10–12) to 1–3, the first argument's slot.
         Sheets.bottomSheet(
            onModeToggle,
            Semantics.semantics(EmptyModifier.INSTANCE, sheetSemantics),
            sheetState,
            0.0F,
            false,
            new CornerShape(18.0F, 8),
            UiHelpers.lerp(0.05F, colors.background, colors.primary),
            colors.text,
            ColorValue.withAlpha(ColorValue.black, 0.6F),
            null,
            null,
            null,
            LayoutKit.composableLambda(470135366, new SheetContent(colors, dismiss, vm, onClose, (byte)1), $composer),
            $composer,
            dirty >> 9 & 0xe | 0x30000000
         );
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new PaletteRestart(vm, colors, onClose, onModeToggle, $changed, (byte)0);
      }
   }

   /**
    * Draws one preset card: the preset's name in its own primary colour and four swatches from its
    * palette, inside a 136-wide glow frame. onSelect becomes the pointer handler and onEdit the
    * click action.
    */
   public static final void renderChannel(
      final PresetChannel channel, final boolean isSelected, final Function0 onSelect, final Function0 onEdit, Composer $composer, final int $changed
   ) {
      $composer.startRestartGroup(-1182849168);
      int dirty = $changed
         | ($composer.changed(channel) ? 4 : 2)
         | ($composer.changed(isSelected) ? 32 : 16)
         | ($composer.changedInstance(onSelect) ? 256 : 128)
         | ($composer.changedInstance(onEdit) ? 2048 : 1024);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Palette palette = channel.palette;
         long borderColor = palette.primary;
         Modifier cardWidth = UiHelpers.width(136.0F);
         CornerShape shape = new CornerShape(10.0F, 30);
         // A selected card uses full primary for its edge, glow 1.4 and border 1.5; others use
         // primary at 35%, glow 0.2 and border 1.0.
         long edge = isSelected ? borderColor : ColorValue.withAlpha(borderColor, 0.35F);
         long background = palette.background;
         float glowRadius;
         float borderWidth;
         if (isSelected) {
            glowRadius = 1.4F;
            borderWidth = 1.5F;
         } else {
            glowRadius = 0.2F;
            borderWidth = 1.0F;
         }

         // The card's fill is the preset's own background, so each card previews its palette
         // regardless of the current scheme; the content is padded 12.
         Modifier card = ModifierKit.padding(
            withClickAction(
               withPressHandler(GlowFrames.glowFrame(cardWidth, shape, edge, background, glowRadius, borderWidth, null, 224), onSelect, $composer, dirty >> 3 & 0x70),
               onEdit
            ),
            12.0F
         );
         ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutKit.top, $composer);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier($composer, card);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
         UiUnits.set(setMeasurePolicy, $composer, columnPolicy);
         NodeSetter setLocalMap = NodeSlots.setLocalMap;
         UiUnits.set(setLocalMap, $composer, localMap);
         NodeSetter setKeyHash = NodeSlots.setKeyHash;
         UiUnits.set(setKeyHash, $composer, keyHash);
         UiUnits.checkKeyHash($composer);
         NodeSetter setModifier = NodeSlots.setModifier;
         UiUnits.set(setModifier, $composer, materialized);
         Texts.text(channel.name, null, palette.primary, UiUnits.sp(11), null, textStyle, 0L, null, 0L, 0, false, 1, 0, null, $composer, 12607488, 24576, 245610);
         EmptyModifier none = EmptyModifier.INSTANCE;
         ComposeExtras.spacer($composer, UiHelpers.height(none, 8.0F));
         RowPolicy swatchPolicy = Rows.rowPolicy(new SpacedArrangement(6.0F, new SpacingAlignment((byte)0)), NodeSlots.topAlignment, $composer, 6);
         int swatchKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap swatchLocalMap = $composer.currentLocalMap();
         Modifier swatchModifier = LayoutHelpers.materializeModifier($composer, none);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, swatchPolicy);
         UiUnits.set(setLocalMap, $composer, swatchLocalMap);
         UiUnits.set(setKeyHash, $composer, swatchKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, swatchModifier);
         $composer.startReplaceGroup(1675332302);
         // Swatches are the preset's primary, accent, highlight and detail colours, in that order,
         // each a 16-size box with corner radius 4.
         ColorValue[] swatches = new ColorValue[4];
         swatches[0] = new ColorValue(borderColor);
         long accent = palette.accent;
         swatches[1] = new ColorValue(accent);
         long highlight = palette.highlight;
         swatches[2] = new ColorValue(highlight);
         long detail = palette.detail;
         swatches[3] = new ColorValue(detail);
         Iterator iterator = CollectionsKt.listOf(swatches).iterator();

         while (iterator.hasNext()) {
            long dotColor = ((ColorValue)iterator.next()).value;
            Boxes.box(ModifierKit.background(UiHelpers.size(16.0F), dotColor, new CornerShape(4.0F, 30)), $composer, 0);
         }

         $composer.endGroup(false);
         $composer.endGroup(true);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ChannelRestart(channel, isSelected, onSelect, onEdit, $changed);
      }
   }

   /**
    * Draws a 48 by 3 handle bar in primary at 60% alpha, with a larger centred touch target that
    * calls onHistoryClick. Slots: colors 1–3, onHistoryClick 4–6, modifier 7–9.
    */
   public static final void renderFooter(final ColorScheme colors, final Function0 onHistoryClick, final Modifier modifier, Composer $composer, final int $changed) {
      $composer.startRestartGroup(-372866545);
      int dirty = $changed | ($composer.changed(colors) ? 4 : 2) | ($composer.changedInstance(onHistoryClick) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // The caller's modifier is padded first, then sized to 48 by 3, then given the
         // background, so the bar keeps its size whatever the caller passes.
         Modifier barMod = ModifierKit.background(
            UiHelpers.sizeOf(ModifierKit.paddingSides(modifier, 4.0F, 5), 48.0F, 3.0F), ColorValue.withAlpha(colors.primary, 0.6F), LayoutHelpers.rectangle
         );
         BoxPolicy measurePolicy = Boxes.boxPolicy(NodeSlots.chipAlignment, false);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier($composer, barMod);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(NodeSlots.setMeasurePolicy, $composer, measurePolicy);
         UiUnits.set(NodeSlots.setLocalMap, $composer, localMap);
         UiUnits.set(NodeSlots.setKeyHash, $composer, keyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(NodeSlots.setModifier, $composer, materialized);
         // An invisible, 48dp tall touch target centred on the handle bar.
         Modifier touchTarget = Effects.clickable(
            new AlignElement(NodeSlots.keyLabelAlignment, true).then(new SizeElement(0.0F, 48.0F, 0.0F, Float.NaN, false, 5)),
            null,
            new PlainIndication(),
            onHistoryClick,
            4
         );
         Object semanticsCached = $composer.rememberedValue();
         if (semanticsCached == ComposerKeys.empty) {
            semanticsCached = new StaticLambda((byte)2);
            $composer.updateRememberedValue(semanticsCached);
         }

         Boxes.box(Semantics.semantics(touchTarget, (Function1)semanticsCached), $composer, 0);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FooterRestart(colors, onHistoryClick, modifier, $changed, (byte)1);
      }
   }

   /**
    * Draws the operations log: a header with a title and a CLEAR LOGS label, then a fixed-height
    * lazy list of entries in a bordered track. CLEAR LOGS gets a pointer handler from onTitleClick
    * and a click action onClearLogs. Slots: logs 1–3, colors 4–6, onTitleClick 7–9, onClearLogs
    * 10–12, height 13–15.
    */
   public static final void renderTerminalLog(
      final List logs,
      final ColorScheme colors,
      final Function0 onTitleClick,
      final Function0 onClearLogs,
      final float height,
      Composer $composer,
      final int $changed
   ) {
      $composer.startRestartGroup(1691797751);
      int dirty = $changed
         | ($composer.changed(logs) ? 4 : 2)
         | ($composer.changed(colors) ? 32 : 16)
         | ($composer.changedInstance(onTitleClick) ? 256 : 128)
         | ($composer.changedInstance(onClearLogs) ? 2048 : 1024)
         | ($composer.changed(height) ? 16384 : 8192);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         FillModifier fillWidth = UiHelpers.fillWidth;
         ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutKit.top, $composer);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.currentLocalMap();
         Modifier materialized = LayoutHelpers.materializeModifier($composer, fillWidth);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
         UiUnits.set(setMeasurePolicy, $composer, columnPolicy);
         NodeSetter setLocalMap = NodeSlots.setLocalMap;
         UiUnits.set(setLocalMap, $composer, localMap);
         NodeSetter setKeyHash = NodeSlots.setKeyHash;
         UiUnits.set(setKeyHash, $composer, keyHash);
         UiUnits.checkKeyHash($composer);
         NodeSetter setModifier = NodeSlots.setModifier;
         UiUnits.set(setModifier, $composer, materialized);
         RowPolicy headerPolicy = Rows.rowPolicy(LayoutKit.spaceBetween, NodeSlots.topAlignment, $composer, 6);
         int headerKeyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap headerLocalMap = $composer.currentLocalMap();
         Modifier headerModifier = LayoutHelpers.materializeModifier($composer, fillWidth);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode();
         } else {
            $composer.useNode();
         }

         UiUnits.set(setMeasurePolicy, $composer, headerPolicy);
         UiUnits.set(setLocalMap, $composer, headerLocalMap);
         UiUnits.set(setKeyHash, $composer, headerKeyHash);
         UiUnits.checkKeyHash($composer);
         UiUnits.set(setModifier, $composer, headerModifier);
         long titleColor = colors.dimText;
         Object titleSemantics = $composer.rememberedValue();
         ComposeObject empty = ComposerKeys.empty;
         if (titleSemantics == empty) {
            titleSemantics = new StaticLambda((byte)3);
            $composer.updateRememberedValue(titleSemantics);
         }

         Function1 titleSemanticsBlock = (Function1)titleSemantics;
         // The title carries its own semantics modifier from StaticLambda(3).
         renderLabel("TERMINAL_LOG // OPERATIONS", titleColor, new SemanticsElement(titleSemanticsBlock), $composer, 6, 0);
         long clearColor = colors.dimText;
         EmptyModifier none = EmptyModifier.INSTANCE;
         // dirty >> 3 & 0x70 moves onTitleClick's slot (7–9) to 4–6, withPressHandler's onClick
         // slot, and 6 marks its modifier static.
         Modifier clearModifier = withClickAction(withPressHandler(none, onTitleClick, $composer, dirty >> 3 & 0x70 | 6), onClearLogs);
         Object clearSemantics = $composer.rememberedValue();
         if (clearSemantics == empty) {
            clearSemantics = new StaticLambda((byte)4);
            $composer.updateRememberedValue(clearSemantics);
         }

         renderLabel("CLEAR LOGS", clearColor, Semantics.semantics(clearModifier, (Function1)clearSemantics), $composer, 6, 0);
         $composer.endGroup(true);
         ComposeExtras.spacer($composer, UiHelpers.height(none, 6.0F));
         ListState listState = ListStates.rememberListState($composer);
         // The scroll effect is keyed on the entry count, so it is launched again when the count
         // changes but not when entries are replaced without changing the count.
         Integer logCount = logs.size();
         int logsBits = dirty & 0xe;
         boolean scrollChanged = logsBits == 4 | $composer.changed(listState);
         Object scrollCached = $composer.rememberedValue();
         if (scrollChanged || scrollCached == empty) {
            // The scroll task captures logs and the list state and is rebuilt when logs' slot
            // reads 4 or the list state object changes.
            scrollCached = new TaskLambda(logs, listState, null, (byte)8);
            $composer.updateRememberedValue(scrollCached);
         }

         Effects.launchedEffect((Function2)scrollCached, $composer, logCount);
         Modifier logBox = ModifierKit.paddingXY(
            LayoutKit.border(
               ModifierKit.background(UiHelpers.height(fillWidth, height), colors.track, LayoutHelpers.rectangle), ColorValue.withAlpha(colors.primary, 0.18F)
            ),
            10.0F,
            6.0F
         );
         // The list content captures logs and colors and is rebuilt when either slot reads changed
         // (4 for logs, 32 for colors).
         int contentChanged = (logsBits != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object contentCached = $composer.rememberedValue();
         if (contentChanged != 0 || contentCached == empty) {
            contentCached = new PairLambda(logs, colors, (byte)16);
            $composer.updateRememberedValue(contentCached);
         }

         // The list box is height tall, filled with colors.track, bordered in primary at 18%, and
         // padded 10 and 6.
         StateHelpers.lazyColumn(logBox, listState, null, null, null, null, false, null, (Function1)contentCached, $composer, 0);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LogRestart(logs, colors, onTitleClick, onClearLogs, height, $changed);
      }
   }

   /**
    * Returns a text style whose only setting is a glow shadow of the given radius in the colour at
    * 85% alpha; the offset argument is 0L. Key labels use radii from 5.5 to 18 through renderKey's
    * glow animation.
    */
   public static final TextStyling createShadow(long color, float radius) {
      return new TextStyling(new GlowShadow(radius, ColorValue.withAlpha(color, 0.85F), 0L), 16769023);
   }

   /**
    * The label is the plain decimal string of num, so numberKey(7) yields "7" with a DigitAction
    * for 7.
    */
   public static final KeySpec numberKey(int num) {
      return new KeySpec(String.valueOf(num), new DigitAction(num), KeyKind.NUMBER);
   }

   /**
    * Keeps the newest onClick in an updated state, builds a PointerHandlers variant 2 around that
    * state, and attaches it with pointerInput keyed on Unit. The handler is rebuilt only if the
    * state object changes, so a caller passing a fresh lambda each pass keeps the same handler.
    * Callers place onClick's slot at bits 4–6 of $changed.
    */
   public static final Modifier withPressHandler(Modifier modifier, Function0 onClick, Composer $composer, int $changed) {
      MutableValue latestOnClick = StateHelpers.rememberUpdatedState(onClick, $composer);
      boolean handlerChanged = $composer.changed(latestOnClick);
      Object cached = $composer.rememberedValue();
      if (handlerChanged || cached == ComposerKeys.empty) {
         cached = new PointerHandlers(latestOnClick, (byte)2);
         $composer.updateRememberedValue(cached);
      }

      PointerInputEventHandler handler = (PointerInputEventHandler)cached;
      return PointerInputs.pointerInput(modifier, Unit.INSTANCE, handler);
   }

   /**
    * Keys made here carry an OperatorAction, which is what renderKeypad compares with the pending
    * operator to highlight a key.
    */
   public static final KeySpec operatorKey(Operator op) {
      return new KeySpec(op.symbol, new OperatorAction(op), KeyKind.OPERATOR);
   }

   /**
    * Science keys run the given MathFunction and are drawn in the light label style by renderKey.
    */
   public static final KeySpec scienceKey(String label, MathFunction fn) {
      return new KeySpec(label, new FunctionAction(fn), KeyKind.SCIENCE);
   }

   /**
    * Adds a click action with no interaction source and no indication, unlike renderKey, which
    * passes its remembered interaction source.
    */
   public static final Modifier withClickAction(Modifier modifier, Function0 action) {
      return Effects.clickable(modifier, null, null, action, 28);
   }
}
