package unnamed;

/**
 * Colour-science constants and helpers for the CAM16 appearance model.
 */
public final class ColorMath {
    /**
     * Converts XYZ to the cone responses used by CAM16, one row per output channel.
     */
    public static final float[][] camMatrix = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}
    };

    /**
     * The D65 white point in XYZ, scaled so that Y is 100.
     */
    public static final float[] whiteReference = {95.047F, 100.0F, 108.883F};

    /**
     * Linear interpolation: amount 0 gives start, 1 gives stop, 0.5 the midpoint.
     */
    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    /**
     * The relative luminance Y (0..100) of an L* lightness (0..100): above L* 8 the cube of
     * (L* + 16) / 116 times 100, below it the linear segment L* * 27 / 24389 times 100. L* 50 gives
     * about 18.42.
     */
    public static float toLuminance(float lstar) {
        if (lstar > 8.0F) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0F;
        }
        return lstar / (24389.0F / 27.0F) * 100.0F;
    }
}
