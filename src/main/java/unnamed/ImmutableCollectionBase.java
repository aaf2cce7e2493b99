package unnamed;

import com.google.common.collect.L1IiLLL;

/**
 * Base of the immutable sets whose elements are found by position: iteration goes through a
 * ReadOnlyIterator, and the serialized form is whatever {@link #writeReplace()} gives.
 */
public abstract class ImmutableCollectionBase<E> extends L1IiLLL<E> {

    public ImmutableCollectionBase() {
    }

    /** The element at position i. */
    public abstract E get(int i);

    @Override
    public abstract boolean isPartialView();

    @Override
    public abstract ReadOnlyIterator<E> iterator();

    /** Replaces this set when it is serialized. */
    @Override
    public abstract Object writeReplace();
}
