package unnamed;

import android.media.AudioFormat;

import androidx.media3.common.C;

import java.math.BigInteger;

/**
 * Numeric helpers for media timestamps.
 */
public final class BitsHelper {
    /** An empty byte array, shared. */
    public static final byte[] EMPTY_BYTES = new byte[0];

    private BitsHelper() {}

    /**
     * Returns {@code value * multiplier / divisor}, rounded toward zero, without overflowing in the
     * intermediate product; e.g. (90000, 1000000, 90000) gives 1000000.
     */
    public static long scaleLong(long value, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        }
        return BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier))
                .divide(BigInteger.valueOf(divisor)).longValue();
    }

    /**
     * Returns the key under which field number {@code field} is stored in a Bundle: the number
     * written in base 36, e.g. 0 gives "0" and 35 gives "z".
     */
    public static String intToKey(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /**
     * The integer PCM encoding for a bit depth: 8 gives 3, 16 gives 2, 24 gives 21, 32 gives 22;
     * any other depth gives 0 (invalid).
     */
    public static int resolveStandard(int bitDepth) {
        switch (bitDepth) {
            case 8:
                return AudioFormat.ENCODING_PCM_8BIT;
            case 16:
                return AudioFormat.ENCODING_PCM_16BIT;
            case 24:
                return AudioFormat.ENCODING_PCM_24BIT_PACKED;
            case 32:
                return AudioFormat.ENCODING_PCM_32BIT;
            default:
                return AudioFormat.ENCODING_INVALID;
        }
    }

    /**
     * The floating-point PCM encoding for a bit depth: only 32 bits is supported and gives 4; any
     * other depth gives 0 (invalid).
     */
    public static int resolveType3(int bitDepth) {
        return bitDepth == 32 ? AudioFormat.ENCODING_PCM_FLOAT : AudioFormat.ENCODING_INVALID;
    }

    /**
     * Converts microseconds to milliseconds, rounding toward zero; the unset time
     * (Long.MIN_VALUE + 1) and the end of source (Long.MIN_VALUE) stay as they are.
     */
    public static long usToMs(long timeUs) {
        return (timeUs == C.TIME_UNSET || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }

    /**
     * Converts milliseconds to microseconds; the unset time (Long.MIN_VALUE + 1) and the end of
     * source (Long.MIN_VALUE) stay as they are.
     */
    public static long msToUs(long timeMs) {
        return (timeMs == C.TIME_UNSET || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    /** Formats with {@link java.util.Locale#US}, so the result is the same on every device. */
    public static String formatString(String format, Object... args) {
        return String.format(java.util.Locale.US, format, args);
    }

    /**
     * Runs {@code runnable} at once when the handler's thread is the current one, otherwise posts
     * it; returns false when the handler's looper is quitting and the post failed.
     */
    public static boolean postOrRun(android.os.Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == android.os.Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /**
     * value limited to [min, max]; e.g. (7, 0, 5) gives 5 and (-2, 0, 5) gives 0.
     */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
