package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Frame counts through a speed and pitch change: the input is resampled by
 * inputRate / outputRate * pitch and stretched in time by speed / pitch.
 */
public final class FrameCountMath {
    private FrameCountMath() {
    }

    private static BigDecimal factor(int inputRate, int outputRate, float speed, float pitch) {
        BigDecimal resampling = new BigDecimal(String.valueOf((float) inputRate / outputRate * pitch));
        BigDecimal stretch = new BigDecimal(String.valueOf(speed / pitch));
        return resampling.multiply(stretch);
    }

    /** How many output frames inputFrames frames of input give, rounded half-even. */
    public static long outputFrameCount(int inputRate, int outputRate, float speed, float pitch, long inputFrames) {
        return BigDecimal.valueOf(inputFrames)
                .divide(factor(inputRate, outputRate, speed, pitch), 0, RoundingMode.HALF_EVEN).longValue();
    }

    /** How many input frames give outputFrames frames of output, rounded half-even. */
    public static long inputFrameCount(int inputRate, int outputRate, float speed, float pitch, long outputFrames) {
        return BigDecimal.valueOf(outputFrames).multiply(factor(inputRate, outputRate, speed, pitch))
                .setScale(0, RoundingMode.HALF_EVEN).longValue();
    }
}
