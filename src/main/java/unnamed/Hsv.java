/*
 * A colour being edited as hue (degrees), saturation and value (0 to 1).
 */
package unnamed;

public final class Hsv {
   public final float hue;
   public final float saturation;
   public final float value;

   public Hsv(float hue, float saturation, float value) {
      this.hue = hue;
      this.saturation = saturation;
      this.value = value;
   }
}
