package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

/**
 * A list iterator over positions 0 to size - 1 whose elements come from {@link #get(int)}; it
 * cannot change the underlying data.
 */
public abstract class IndexedSupplier<E> extends UnmodifiableListIterator<E> {
    private final int size;
    private int position;

    public IndexedSupplier(int size, int position) {
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + " not in [0, " + size + "]");
        }
        this.size = size;
        this.position = position;
    }

    /** Returns the element at index, which is between 0 and size - 1. */
    public abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
