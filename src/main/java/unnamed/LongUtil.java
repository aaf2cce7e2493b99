package unnamed;

import com.google.common.primitives.Longs;

/**
 * Helpers for long values.
 */
public final class LongUtil {
    private LongUtil() {}

    /** The hash code of {@code value}, the same as {@code Long.hashCode(value)}. */
    public static int hash(long value) {
        return Longs.hashCode(value);
    }
}
