package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Conversions between media durations and sample (frame) counts.
 */
public final class MediaUtil {
    private static final long MICROS_PER_SECOND = 1_000_000L;

    private MediaUtil() {
    }

    /** value * multiplier / divisor, computed exactly and rounded with roundingMode. */
    public static long scaleValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValue();
    }

    /** The number of frames that cover durationUs at sampleRate, rounded up. */
    public static long durationUsToFrames(long durationUs, int sampleRate) {
        return scaleValue(durationUs, sampleRate, MICROS_PER_SECOND, RoundingMode.UP);
    }

    /** The duration of frames at sampleRate in microseconds, rounded down. */
    public static long framesToDurationUs(long frames, int sampleRate) {
        return scaleValue(frames, MICROS_PER_SECOND, sampleRate, RoundingMode.DOWN);
    }
}
