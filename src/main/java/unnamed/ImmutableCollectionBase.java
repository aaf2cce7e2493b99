package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;

/**
 * Base of the immutable sets whose elements are found by position: iteration goes through a
 * ReadOnlyIterator, and the serialized form is whatever {@link #writeReplace()} gives.
 */
public abstract class ImmutableCollectionBase<E> extends AbstractSet<E> implements Serializable {

    public ImmutableCollectionBase() {
    }

    /** The element at position i. */
    public abstract E get(int i);

    /** Whether this set only views a larger structure. */
    public abstract boolean isPartialView();

    @Override
    public abstract ReadOnlyIterator<E> iterator();

    /** Replaces this set when it is serialized. */
    public abstract Object writeReplace();
}
