/*
 * Delegates hasNext and element fetching to the wrapped iterator, adding a running count held in
 * index; remove always throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

/**
 * Wraps an iterator and pairs each element with its position, counting from 0.
 */
public final class IndexingIterator<T> implements Iterator<IndexedValue<T>>, IterableMarker {
    public final Iterator<? extends T> iterator;
    public int index;

    public IndexingIterator(Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public IndexedValue<T> next() {
        int i = this.index;
        // The counter advances before the check: after the pair at Integer.MAX_VALUE it wraps
        // negative, and the next call throws instead of pairing a negative index.
        this.index = i + 1;
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedValue<>(i, this.iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
