package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Ranges of int values.
 */
public final class IntRanges {
    private IntRanges() {}

    /**
     * The values from {@code from} up to but not including {@code to}; empty when to <= from. Its
     * iterators are {@link IntCursor}s.
     */
    public static Iterable<Integer> until(int from, int to) {
        return () -> new IntCursor() {
            private int next = from;

            @Override
            public boolean hasNext() {
                return next < to;
            }

            @Override
            public int nextInt() {
                if (next >= to) {
                    throw new NoSuchElementException();
                }
                return next++;
            }
        };
    }
}
