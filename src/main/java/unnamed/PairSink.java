package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects values into a {@link Pair2} builder.
 */
public final class PairSink {
    private PairSink() {}

    /** Builder that keeps the values put into it in order. */
    public static final class Pair2 {
        public final List<Object> values = new ArrayList<>();
    }

    /** Appends {@code value} to the builder {@code pair}. */
    public static void put(Pair2 pair, Object value) {
        pair.values.add(value);
    }
}
