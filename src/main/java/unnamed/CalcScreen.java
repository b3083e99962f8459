/*
 * Draws the calculator screen in a fixed vertical order: a panel container, top bar, thin divider,
 * display, keypad, history log and a small title line. Values come from the CalcViewModel (display
 * state, counter, palette name, history, haptics and sci flags), and colors come from the
 * CyberColors palette. Every click handler given to a section is cached in the composer and
 * rebuilt only when what it captures changes. The constructor only stores its arguments, and all
 * the work happens in c.
 */
package unnamed;

public final class CalcScreen implements tt {
   public final CyberColors palette;
   public final CalcViewModel viewModel;
   public final pv onKey;
   public final ot onAction;
   public final yc0 onPress;
   public final ot onShow;
   public final ot onHide;

   public CalcScreen(CalcViewModel viewModel, ot onAction, ot onShow, ot onHide, pv onKey, yc0 onPress, CyberColors palette) {
      this.palette = palette;
      this.viewModel = viewModel;
      this.onKey = onKey;
      this.onAction = onAction;
      this.onPress = onPress;
      this.onShow = onShow;
      this.onHide = onHide;
   }

   @Override
   public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
      CyberColors palette = this.palette;
      long accent = palette.accent;
      CalcViewModel viewModel = this.viewModel;
      oi0 displayState = viewModel.displayState;
      sa scope = (sa)scopeArg;
      ju composer = (ju)composerArg;
      int changed = (Integer)changedArg;

      // When neither bit 2 nor bit 4 is set yet, the mask is completed from composer.f(scope): it
      // gets 4 if that returns true, 2 otherwise. For example, an incoming 0 becomes 2 or 4.
      if ((changed & 6) == 0) {
         changed |= composer.f(scope) ? 4 : 2;
      }

      // The second argument is false only when the bits under 0x13 equal exactly 18, meaning 16
      // and 2 are set and 1 is clear. If N returns false, nothing is emitted and composer.Q() runs
      // instead.
      if (composer.N(changed & 1, (changed & 0x13) != 18)) {
         qk density = scope.a;
         long constraints = scope.b;
         // Narrow layouts (below 720dp) get a shorter display
         boolean compact = bm.a(qh.b(constraints) ? density.h0(qh.f(constraints)) : Float.POSITIVE_INFINITY, 720.0F) < 0;
         xa0 panelModifier = i61.u(CalcScreenKt.neonPanel(i61.u(i61.D(hj.i, i61.j), 12.0F), new nc(18.0F, 30), ce.b(accent, 0.35F), ce.b(palette.surface, 0.85F), 0.4F, 0.0F, null, 240), 14.0F);
         re measurePolicy = pe.a(l11.b, composer);
         int compositeKey = Long.hashCode(composer.T);
         yi0 localMap = composer.l();
         xa0 materialized = gz.H(composer, panelModifier);
         gg.b.getClass();

         composer.Y();
         if (composer.S) {
            composer.k();
         } else {
            composer.i0();
         }

         r10.A(t1.x, composer, measurePolicy);
         r10.A(t1.w, composer, localMap);
         Integer keyHash = compositeKey;
         r10.A(t1.y, composer, keyHash);
         r10.z(composer);
         r10.A(t1.v, composer, materialized);
         boolean haptics = viewModel.getHapticsEnabled();
         boolean sciMode = viewModel.getSciMode();
         boolean viewModelChanged = composer.h(viewModel);
         pv onKey = this.onKey;
         boolean keyChanged = viewModelChanged | composer.h(onKey);

         // Each callback below follows this pattern: composer.K() returns the stored object, and a
         // new one is built and saved with f0 only if a captured input changed or the slot still
         // holds mg.a. These reads run unconditionally and in the same order on every pass.
         Object hapticsToggle = composer.K();
         p51 empty = mg.a;
         if (keyChanged || hapticsToggle == empty) {
            hapticsToggle = new w2(viewModel, onKey, (byte)13);
            composer.f0(hapticsToggle);
         }

         ct hapticsCallback = (ct)hapticsToggle;
         ot onAction = this.onAction;
         boolean actionChanged = composer.f(onAction);
         Object actionCallback = composer.K();
         if (actionChanged || actionCallback == empty) {
            actionCallback = new w70(onAction, (byte)0);
            composer.f0(actionCallback);
         }

         ct topActionCallback = (ct)actionCallback;
         // Four x70 instances capture the view model, tagged 0 to 3. Tags 0 and 1 go to the top
         // bar, 2 to the display and 3 to the history log.
         boolean firstChanged = composer.h(viewModel);
         Object firstCallback = composer.K();
         if (firstChanged || firstCallback == empty) {
            firstCallback = new x70(viewModel, (byte)0);
            composer.f0(firstCallback);
         }

         ct firstViewModelCallback = (ct)firstCallback;
         boolean secondChanged = composer.h(viewModel);
         Object secondCallback = composer.K();
         if (secondChanged || secondCallback == empty) {
            secondCallback = new x70(viewModel, (byte)1);
            composer.f0(secondCallback);
         }

         ct secondViewModelCallback = (ct)secondCallback;
         yc0 onPress = this.onPress;
         boolean pressChanged = composer.f(onPress);
         Object pressCallback = composer.K();
         if (pressChanged || pressCallback == empty) {
            pressCallback = new e30(onPress, (byte)2);
            composer.f0(pressCallback);
         }

         CalcSections.TopBar(palette, haptics, sciMode, hapticsCallback, topActionCallback, firstViewModelCallback, secondViewModelCallback, (ct)pressCallback, composer, 0);
         na.a(i61.i(hj.x(hj.g, 1.0F), ce.b(accent, 0.2F), gz.p), composer, 0);
         ua0 modifierBase = ua0.a;
         s10.c(composer, hj.x(modifierBase, 12.0F));
         DisplayState displayValue = (DisplayState)displayState.getValue();
         // This counter is errorCounter, which dispatch increments only for results that do not
         // start with ERR.
         int counter = viewModel.errorCounter.h();
         String paletteName = (String)viewModel.paletteName.getValue();
         boolean displaySci = viewModel.getSciMode();
         float displayHeight = compact ? 60.0F : 78.0F;

         boolean displayActionChanged = composer.f(onAction);
         Object displayActionCallback = composer.K();
         if (displayActionChanged || displayActionCallback == empty) {
            displayActionCallback = new w70(onAction, (byte)1);
            composer.f0(displayActionCallback);
         }

         ct displayAction = (ct)displayActionCallback;
         boolean displayChanged = composer.h(viewModel);
         Object displayCallback = composer.K();
         if (displayChanged || displayCallback == empty) {
            displayCallback = new x70(viewModel, (byte)2);
            composer.f0(displayCallback);
         }

         CalcSections.Display(displayValue, palette, counter, paletteName, displaySci, displayHeight, displayAction, (ct)displayCallback, composer, 0);
         s10.c(composer, hj.x(modifierBase, 14.0F));
         DisplayState keypadValue = (DisplayState)displayState.getValue();
         boolean keypadSci = viewModel.getSciMode();
         p20 weight = new p20(1.0F);
         CalcSections.Keypad(keypadValue, palette, keypadSci, this.onShow, this.onHide, weight, composer, 0);
         s10.c(composer, hj.x(modifierBase, 12.0F));
         wu0 history = viewModel.history;

         boolean historyActionChanged = composer.f(onAction);
         Object historyActionCallback = composer.K();
         if (historyActionChanged || historyActionCallback == empty) {
            historyActionCallback = new w70(onAction, (byte)2);
            composer.f0(historyActionCallback);
         }

         ct historyAction = (ct)historyActionCallback;
         boolean historyChanged = composer.h(viewModel);
         Object historyCallback = composer.K();
         if (historyChanged || historyCallback == empty) {
            historyCallback = new x70(viewModel, (byte)3);
            composer.f0(historyCallback);
         }

         // The history log gets 96 only when the layout is wide and sci mode is off. Compact or
         // sci mode each drop it to 58; for example, a wide layout in sci mode gets 58.
         CalcSections.HistoryLog(history, palette, historyAction, (ct)historyCallback, !compact && !viewModel.getSciMode() ? 96.0F : 58.0F, composer, 0);
         s10.c(composer, hj.x(modifierBase, 8.0F));
         u9 alignment = t1.r;
         vv alignModifier = new vv(alignment);
         long titleColor = ce.b(accent, 0.75F);
         xr font = CalcSections.monoFont;
         // The title is drawn in the mono font using accent at factor 0.75 and glowStyle(accent,
         // 8). The trailing integers are passed to yy0.b unchanged.
         yy0.b("NEONCALC", alignModifier, titleColor, r10.t(10), null, font, r10.t(3), null, 0L, 0, false, 0, 0, CalcSections.glowStyle(accent, 8.0F), composer, 113270790, 0, 130664);
         composer.p(true);
      } else {
         // Reached when N declined the pass, so no section is emitted.
         composer.Q();
      }

      return j21.a;
   }
}
