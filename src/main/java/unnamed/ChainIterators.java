package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterators over chains of iterators.
 */
public final class ChainIterators {

    /**
     * Yields every element of each iterator the source hands out, in order; an iterator is taken
     * from the source only once the previous one is used up, so empty ones are passed over.
     */
    public static final class ConcatIterator<E> implements Iterator<E> {
        public final Iterator<? extends Iterator<? extends E>> source;
        public Iterator<? extends E> current = Collections.emptyIterator();
        public Iterator<? extends E> toRemove;

        public ConcatIterator(Iterator<? extends Iterator<? extends E>> source) {
            source.getClass();
            this.source = source;
        }

        @Override
        public boolean hasNext() {
            while (!current.hasNext()) {
                if (!source.hasNext()) {
                    return false;
                }
                current = source.next();
                current.getClass();
            }
            return true;
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            toRemove = current;
            return current.next();
        }

        /**
         * Removes the element last returned by next from the iterator that supplied it.
         */
        @Override
        public void remove() {
            if (toRemove == null) {
                throw new IllegalStateException("no calls to next() since the last call to remove()");
            }
            toRemove.remove();
            toRemove = null;
        }
    }

    /**
     * Hands out, for each iterable of the source, the iterator the function makes of it; used as
     * the source of a {@link ConcatIterator}. remove removes the last iterable from the source.
     */
    public static final class FlatIterator<E> implements Iterator<Iterator<? extends E>> {
        public final Iterator<? extends Iterable<? extends E>> source;
        public final IteratorFunction<E> function;

        public FlatIterator(Iterator<? extends Iterable<? extends E>> source, IteratorFunction<E> function) {
            source.getClass();
            this.source = source;
            this.function = function;
        }

        @Override
        public boolean hasNext() {
            return source.hasNext();
        }

        @Override
        public Iterator<? extends E> next() {
            return function.apply(source.next());
        }

        @Override
        public void remove() {
            source.remove();
        }
    }
}
