package unnamed;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Small sequences made from given values.
 */
public final class SequenceFactory {
    private SequenceFactory() {}

    /** A sequence that yields its one value, afresh on every iteration. */
    public static final class SingleElement<T> implements Sequence<T> {
        public final T value;

        public SingleElement(T value) {
            this.value = value;
        }

        @Override
        public Iterator<T> iterator() {
            return Collections.singletonList(value).iterator();
        }
    }
}
