// Stand-in for Guava's com.google.common.collect.ImmutableList under the shrunk name
// iL1l1i1lLliil, which no registry serves. It is a real ImmutableList: Guava's class does the work.
package com.google.common.collect;

import java.util.Collection;

public abstract class iL1l1i1lLliil<E> extends ImmutableList<E> {

    /** An immutable copy of elements, in their iteration order. */
    public static <E> iL1l1i1lLliil<E> copyOf(Collection<? extends E> elements) {
        return new Forwarding<E>(ImmutableList.copyOf(elements));
    }

    /** An immutable copy of elements, in their iteration order; nulls throw. */
    public static <E> iL1l1i1lLliil<E> copyOf(Iterable<? extends E> elements) {
        return new Forwarding<E>(ImmutableList.copyOf(elements));
    }

    /** An immutable list of the one element; null throws. */
    public static <E> iL1l1i1lLliil<E> of(E element) {
        return new Forwarding<E>(ImmutableList.of(element));
    }

    /** Made public here so that subclasses outside this package can answer it. */
    @Override
    public abstract boolean isPartialView();

    /** Made public here so that subclasses outside this package can replace it. */
    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    /** An iL1l1i1lLliil over one of Guava's own immutable lists. */
    static final class Forwarding<E> extends iL1l1i1lLliil<E> {
        private final ImmutableList<E> delegate;

        Forwarding(ImmutableList<E> delegate) {
            this.delegate = delegate;
        }

        @Override
        public E get(int index) {
            return delegate.get(index);
        }

        @Override
        public int size() {
            return delegate.size();
        }

        @Override
        public boolean isPartialView() {
            return delegate.isPartialView();
        }
    }

    /** ImmutableList.Builder: the work is done by a real Guava builder. */
    public static final class liIiLIlLil<E> {
        public final ImmutableList.Builder<E> delegate = ImmutableList.builder();

        public liIiLIlLil() {}

        /** build: an iL1l1i1lLliil of the elements added so far, in order. */
        public iL1l1i1lLliil<E> liI1lll11() {
            return new Forwarding<E>(delegate.build());
        }
    }
}
