/*
 * Maps a size to a scale factor of size / 2400, clamped to the range 1.0 to 2.0. Non-positive
 * sizes give 1.0.
 */
package unnamed;

public final class ScaleFactors {
   public static final float SCALE_DIVISOR = 2400.0F;
   public static final float MIN_SCALE = 1.0F;
   public static final float MAX_SCALE = 2.0F;

   public static final float scaleFactor(int size) {
      if (size <= 0) {
         return 1.0F;
      } else {
         float raw = size / SCALE_DIVISOR;
         if (!Float.isNaN(raw) && !Float.isInfinite(raw)) {
            // For example, 3600 gives 1.5, 6000 gives 2.5 clamped to 2.0, and 1200 gives 0.5
            // raised to 1.0.
            return raw > MAX_SCALE ? MAX_SCALE : (raw < MIN_SCALE ? MIN_SCALE : raw);
         } else {
            return MIN_SCALE;
         }
      }
   }
}
