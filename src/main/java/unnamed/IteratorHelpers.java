/*
 * Holds a one-element read-only iterator: its done flag flips on the first next call, ending the
 * iteration.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Small read-only iterators.
 */
public final class IteratorHelpers {
    private IteratorHelpers() {
    }

    /** Returns one value, then is done. */
    public static final class SingleValueIterator<E> extends ReadOnlyIterator<E> {
        private final E value;
        private boolean done;

        public SingleValueIterator(E value) {
            this.value = value;
        }

        @Override
        public boolean hasNext() {
            return !done;
        }

        @Override
        public E next() {
            // A second next throws NoSuchElementException instead of repeating the value; a null
            // value counts as a real element.
            if (done) {
                throw new NoSuchElementException();
            }
            done = true;
            return value;
        }
    }
}
