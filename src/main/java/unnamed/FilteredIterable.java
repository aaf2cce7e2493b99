/*
 * Lazily walks another Maybe and yields only elements for which the predicate returns false. Each
 * iterator pulls from its own source iterator on demand. advance scans ahead to the next kept
 * element, caches it in nextItem and sets state to 1. next hands that element out and resets state
 * to -1, so the following call scans again. Removal is rejected.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class FilteredIterable<T> implements Maybe<T> {

    public final Maybe<T> source;
    public final Block<T, Boolean> predicate;

    public FilteredIterable(Maybe<? extends T> source, Block<? super T, Boolean> predicate) {
        // getClass on each argument throws NullPointerException at construction for a null, rather
        // than at first iteration.
        source.getClass();
        predicate.getClass();
        this.source = (Maybe<T>) source;
        this.predicate = (Block<T, Boolean>) predicate;
    }

    public static final Block accessGetPredicate(FilteredIterable iterable) {
        return iterable.predicate;
    }

    public static final Maybe accessGetSource(FilteredIterable iterable) {
        return iterable.source;
    }

    final class FilteredIterator implements Iterator<T>, KMappedMarker {
        /**
         * Created with the iterator, so every iterator() call starts an independent pass over
         * source.
         */
        public final Iterator<T> delegate = FilteredIterable.this.source.iterator();
        public T nextItem;
        public int state = -1; // -1: undecided, 0: no more items, 1: has the next item

        private void advance() {
            while (delegate.hasNext()) {
                T element = delegate.next();
                // The element is kept when the predicate says false: with x > 2 over [1, 3, 2],
                // the results are 1 then 2; a null Boolean result throws here.
                if (!predicate.invoke(element).booleanValue()) {
                    nextItem = element;
                    state = 1;
                    return;
                }
            }
            state = 0;
        }

        public final Iterator<T> getDelegate() {
            return delegate;
        }

        public final void setNextItem(T nextItem) {
            this.nextItem = nextItem;
        }

        public final void setState(int state) {
            this.state = state;
        }

        @Override
        public boolean hasNext() {
            if (state == -1) {
                advance();
            }
            // After advance, state is 1 or 0, and 0 means delegate is already exhausted, so this
            // returns false then.
            return state == 1 || delegate.hasNext();
        }

        public final T getNextItem() {
            return nextItem;
        }

        public final int getState() {
            return state;
        }

        @Override
        public T next() {
            if (state == -1) {
                advance();
            }
            if (state == 1) {
                T result = nextItem;
                // Clearing nextItem drops the iterator's reference to an element already handed
                // out.
                nextItem = null;
                state = -1;
                return result;
            }
            // Reached only with state 0, so delegate.next on an exhausted iterator decides what
            // the caller sees.
            return delegate.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public Iterator<T> iterator() {
        return new FilteredIterator();
    }

}
