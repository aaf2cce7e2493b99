// Stand-in for Guava's com.google.common.collect.ImmutableMultiset under the shrunk name Oo, which
// no registry serves. It forwards to a real Guava ImmutableMultiset, which does the work.
package com.google.common.collect;

import java.io.Serializable;

public final class Oo<E> extends ForwardingMultiset<E> implements Serializable {
    private static final long serialVersionUID = 0;

    final ImmutableMultiset<E> delegate;

    Oo(ImmutableMultiset<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Multiset<E> delegate() {
        return delegate;
    }

    /** An immutable multiset of elements: each distinct element with the number of times it occurs. */
    public static <E> Oo<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof Oo) {
            return (Oo<E>) elements;
        }
        return new Oo<E>(ImmutableMultiset.copyOf(elements));
    }
}
