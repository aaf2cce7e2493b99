/*
 * A ListIterator view that runs each element of a delegate ListIterator through transform. Moving
 * and index queries pass straight to the delegate, and add and set always throw
 * UnsupportedOperationException, so the view is read-only.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

import org.checkerframework.checker.nullness.qual.Nullable;

@CompatibleAnnotation
public abstract class TransformedListIterator<F, T> extends DelegatingIterator<F, T> implements ListIterator<T> {
    public TransformedListIterator(ListIterator<? extends F> listIterator) {
        super(listIterator);
    }

    /**
     * Casts the stored delegate, so the backward and index methods require a delegate that is a
     * ListIterator.
     */
    public final ListIterator<? extends F> getDelegate() {
        return (ListIterator) this.delegate;
    }

    /**
     * Always throws, because a transformed value can't be turned back into a delegate element.
     */
    @Override
    public void add(@Nullable T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return getDelegate().hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return getDelegate().nextIndex();
    }

    @Override
    public final @Nullable T previous() {
        return transform(getDelegate().previous());
    }

    @Override
    public final int previousIndex() {
        return getDelegate().previousIndex();
    }

    @Override
    public void set(@Nullable T t) {
        throw new UnsupportedOperationException();
    }

    public TransformedListIterator(Iterator iterator) {
        super(iterator);
    }
}
