package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator whose subclass supplies elements one at a time from {@link #computeNext()}, calling
 * {@link #setNext} for each element or setting the state to DONE when none is left.
 */
public abstract class AbstractIterator<T> implements Iterator<T> {
    public static final int READY = 0;
    public static final int NOT_READY = 1;
    public static final int DONE = 2;
    public static final int FAILED = 3;

    public int state = NOT_READY;
    public T nextValue;

    public AbstractIterator(int unused) {
    }

    /** Supplies the next element with {@link #setNext}, or sets state to DONE. */
    public abstract void computeNext();

    public void setNext(T value) {
        nextValue = value;
        state = READY;
    }

    @Override
    public boolean hasNext() {
        if (state == FAILED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (state == DONE) {
            return false;
        }
        if (state == READY) {
            return true;
        }
        // Marked failed while computing, so an exception from computeNext leaves it unusable.
        state = FAILED;
        computeNext();
        return state == READY;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        return nextValue;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
