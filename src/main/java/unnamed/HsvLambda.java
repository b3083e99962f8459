/*
 * A slider's change: turns the track fraction into hue 0-360 (tag 0), saturation (1) or value (2)
 * and writes it through applyHsvChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tag picks which of the three Hsv components this slider writes.
 */
public final class HsvLambda implements Function1 {
   public final MutableValue tempHsv;
   public final CalcViewModel vm;
   public final MutableValue editingSlot;
   public final byte tag;

   public HsvLambda(MutableValue tempHsv, CalcViewModel vm, MutableValue editingSlot, byte tag) {
      this.tempHsv = tempHsv;
      this.vm = vm;
      this.editingSlot = editingSlot;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object arg) {
      // The argument must be a boxed Float fraction of the slider track.
      float fraction = (Float)arg;
      // Reads the current edit state so that the two components this slider does not own are kept.
      Hsv hsv = (Hsv)tempHsv.getValue();
      Hsv changed;
      if (tag == 0) {
         // Only hue is scaled, e.g. a fraction of 0.25 gives 90°. Saturation and value take the
         // fraction as is, and any tag other than 0 or 1 writes value.
         changed = new Hsv(fraction * 360.0F, hsv.saturation, hsv.value);
      } else if (tag == 1) {
         changed = new Hsv(hsv.hue, fraction, hsv.value);
      } else {
         changed = new Hsv(hsv.hue, hsv.saturation, fraction);
      }
      CalculatorComponents.applyHsvChange(vm, tempHsv, editingSlot, changed);
      return Unit.INSTANCE;
   }
}
