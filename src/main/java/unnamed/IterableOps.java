package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Operations on iterables.
 */
public final class IterableOps {
    private IterableOps() {}

    /** The smallest value, or null when there is none. */
    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> values) {
        T min = null;
        for (T value : values) {
            if (min == null || value.compareTo(min) < 0) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Appends {@code prefix}, the values separated by {@code separator}, and {@code postfix} to
     * {@code buffer}. With a non-negative {@code limit} only that many values are written, then
     * {@code truncated}. Each value goes through {@code transform} when there is one; otherwise
     * CharSequences and Characters are written as they are and other values as their toString.
     * Bits 4, 8, 16, 32 and 64 of {@code mask} make prefix, postfix, limit, truncated and
     * transform take their defaults ("", "", -1, "..." and none); {@code marker} is not read.
     */
    public static <T, A extends Appendable> A joinTo(Iterable<T> values, A buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Block<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        if ((mask & 4) != 0) {
            prefix = "";
        }
        if ((mask & 8) != 0) {
            postfix = "";
        }
        if ((mask & 16) != 0) {
            limit = -1;
        }
        if ((mask & 32) != 0) {
            truncated = "...";
        }
        if ((mask & 64) != 0) {
            transform = null;
        }
        try {
            buffer.append(prefix);
            int count = 0;
            for (T value : values) {
                if (++count > 1) {
                    buffer.append(separator);
                }
                if (limit >= 0 && count > limit) {
                    buffer.append(truncated);
                    break;
                }
                if (transform != null) {
                    buffer.append(transform.invoke(value));
                } else if (value == null || value instanceof CharSequence) {
                    buffer.append((CharSequence) value);
                } else if (value instanceof Character) {
                    buffer.append((Character) value);
                } else {
                    buffer.append(value.toString());
                }
            }
            buffer.append(postfix);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return buffer;
    }
}
