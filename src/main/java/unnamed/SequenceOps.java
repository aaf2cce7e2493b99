package unnamed;

import java.io.IOException;
import java.util.Iterator;

/**
 * Lazy operations on sequences of values.
 */
public final class SequenceOps {
    private SequenceOps() {}

    /** A sequence that gives {@code transform} of each value of {@code source}, as it is read. */
    public static <T, R> Iterable<R> map(Iterable<T> source, Block<? super T, ? extends R> transform) {
        return () -> new Iterator<R>() {
            final Iterator<T> iterator = source.iterator();

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                return transform.invoke(iterator.next());
            }
        };
    }

    /**
     * Joins the values into one string; see {@link IterableOps#joinTo}. Bits 1, 2, 4, 8, 16 and 32
     * of {@code mask} make separator, prefix, postfix, limit, truncated and transform take their
     * defaults (", ", "", "", -1, "..." and none); {@code marker} is not read.
     */
    public static <T> String joinToString(Iterable<T> source, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Block<? super T, ? extends CharSequence> transform, int mask, Object marker) throws IOException {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        StringBuilder builder = new StringBuilder();
        // joinTo's bits are one place higher, as it takes the buffer first.
        IterableOps.joinTo(source, builder, separator, prefix, postfix, limit, truncated, transform, (mask & 62) << 1, null);
        return builder.toString();
    }
}
