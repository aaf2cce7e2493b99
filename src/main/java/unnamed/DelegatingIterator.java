package unnamed;

import java.util.Iterator;

/**
 * An iterator that reads a backing iterator and hands out each element passed through
 * {@link #transform}. Removal is forwarded to the backing iterator.
 */
@CompatibleAnnotation
public abstract class DelegatingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> delegate;

    public DelegatingIterator(Iterator<? extends F> delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    public abstract T transform(F from);

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final T next() {
        return transform(delegate.next());
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
