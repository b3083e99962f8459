/*
 * Owns one CalcEngine, turns user actions into engine calls, and republishes a DisplayState after
 * each one. It also keeps a rolling history log, a counter, the color palette, the palette name,
 * and the haptics and sci-mode flags, loading them from the cyberpunk_calc SharedPreferences on
 * construction. savePreferences writes the colors and palette name back.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class CalcViewModel extends ViewModel {
    public final SharedPreferences prefs;
    public final CalcEngine calc;
    public final MutableValue displayState;
    public final MutableIntState opsCounter;
    public final SnapshotStateList history;
    public final MutableValue colorMap;
    public final MutableValue paletteName;
    public final MutableIntState paletteRevision;
    public final MutableValue hapticsEnabled;
    public final MutableValue sciMode;

    public CalcViewModel(Application app) {
        super();
        this.prefs = app.getSharedPreferences("cyberpunk_calc", 0);
        CalcEngine engine = new CalcEngine();
        engine.display = "0";
        engine.startNew = true;
        engine.message = "";
        engine.altMode = true;
        this.calc = engine;
        // The preview stays null whenever the engine is in error or showing a result; dispatch
        // applies the same rule.
        this.displayState = StateHelpers.mutableStateOf(new DisplayState("0", "", calc.error, calc.error || calc.resultShown ? null : calc.preview, true));
        this.opsCounter = new MutableIntState(0);
        String[] bootLines = {"NEONCALC // CYBER_CALC ENGINE... OK", "READY FOR INPUT."};
        // History starts with two boot lines and is capped at 60 by addHistory.
        SnapshotStateList lines = new SnapshotStateList();
        lines.addAll(CollectionsKt.listOf(bootLines));
        this.history = lines;

        // Start from the first preset and apply any colors saved by the user
        Palette colors = ((PresetChannel) CollectionsKt.first(Presets.ALL)).palette;
        for (ColorSlot role : ColorSlot.entries) {
            if (this.prefs.contains("color_" + role.name())) {
                // Only roles with a saved key are overridden. The stored int lands in the top 32
                // bits and the low 32 bits are zero; for example, a stored 0xFF112233 gives
                // 0xFF11223300000000.
                long color = (long) this.prefs.getInt("color_" + role.name(), 0) << 32;
                colors = colors.withColor(role, color);
            }
        }

        this.colorMap = StateHelpers.mutableStateOf(colors);
        String savedName = this.prefs.getString("palette_name", null);
        // A saved palette_name wins; without one, the first preset's name is used.
        this.paletteName = StateHelpers.mutableStateOf(savedName == null ? ((PresetChannel) CollectionsKt.first(Presets.ALL)).name : savedName);
        this.paletteRevision = new MutableIntState(0);
        // Haptics default to on and sci mode to off when nothing is saved.
        this.hapticsEnabled = StateHelpers.mutableStateOf(this.prefs.getBoolean("haptics", true));
        this.sciMode = StateHelpers.mutableStateOf(this.prefs.getBoolean("sci_mode", false));
    }

    public final void addHistory(String entry) {
        SnapshotStateList lines = this.history;
        lines.add(entry);
        // Removes the oldest entries from the front until at most 60 remain; for example, adding a
        // 61st line drops the first boot line.
        while (lines.size() > 60) {
            lines.remove(0);
        }
    }

    public final boolean getHapticsEnabled() {
        return (Boolean) this.hapticsEnabled.getValue();
    }

    public final Palette getColors() {
        return (Palette) this.colorMap.getValue();
    }

    public final boolean getSciMode() {
        return (Boolean) this.sciMode.getValue();
    }

    /**
     * Only equals and function actions return a history line. An ArithmeticException from any
     * branch becomes an ERROR display, and an action matching no branch ends at
     * throw new NoWhenBranchMatchedException().
     */
    public final void dispatch(KeyAction action) {
        CalcEngine calc = this.calc;
        String result;
        try {
            if (action instanceof DigitAction) {
                calc.inputDigit(((DigitAction) action).digit);
                result = null;
            } else if (action.equals(DecimalAction.INSTANCE)) {
                calc.inputDot();
                result = null;
            } else if (action instanceof OperatorAction) {
                calc.inputOperator(((OperatorAction) action).operator);
                result = null;
            } else if (action.equals(EqualsAction.INSTANCE)) {
                result = calc.evaluate();
            } else if (action.equals(SignAction.INSTANCE)) {
                calc.negate();
                result = null;
            } else if (action.equals(ClearAction.INSTANCE)) {
                calc.clear();
                result = null;
            } else if (action.equals(DeleteAction.INSTANCE)) {
                calc.backspace();
                result = null;
            } else if (action.equals(PercentAction.INSTANCE)) {
                calc.percent();
                result = null;
            } else if (action instanceof FunctionAction) {
                result = calc.applyFunction(((FunctionAction) action).function);
            } else {
                if (action instanceof ConstantAction) {
                    MathConstant stored = ((ConstantAction) action).stored;
                    calc.prepareValue();
                    // Shows the stored number as display text; setting resultShown makes the
                    // published preview null.
                    calc.display = NumberText.format(stored.number);
                    calc.startNew = true;
                    calc.resultShown = true;
                } else {
                    if (!action.equals(ToggleMode.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Flips altMode, which is published as the last DisplayState field.
                    calc.altMode ^= true;
                }
                result = null;
            }
        } catch (ArithmeticException e) {
            // A null message falls back to MATH_FAULT. The engine is cleared before its error
            // fields are set, and the reason is both shown and logged as ERR :: reason.
            String reason = e.getMessage();
            if (reason == null) {
                reason = "MATH_FAULT";
            }
            calc.clear();
            calc.error = true;
            calc.display = "ERROR";
            calc.message = reason;
            result = "ERR :: " + reason;
        }

        this.displayState.setValue(
                new DisplayState(calc.display, calc.message, calc.error, calc.error || calc.resultShown ? null : calc.preview, calc.altMode));
        // Results starting with ERR are still logged but do not increase opsCounter.
        if (result != null) {
            if (!result.startsWith("ERR")) {
                MutableIntState counter = this.opsCounter;
                counter.setIntValue(counter.getIntValue() + 1);
            }

            this.addHistory(result);
        }
    }

    public final void savePreferences() {
        SharedPreferences.Editor editor = this.prefs.edit();
        Palette colors = this.getColors();
        for (ColorSlot role : ColorSlot.entries) {
            // Each color is converted by UiHelpers.toArgb and saved under the same color_ key the constructor
            // reads. apply queues the write without blocking.
            editor.putInt("color_" + role.name(), UiHelpers.toArgb(colors.colorFor(role)));
        }

        editor.putString("palette_name", (String) this.paletteName.getValue());
        editor.apply();
    }
}
