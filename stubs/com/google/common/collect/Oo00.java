// Stand-in for a Guava multiset (com.google.common.collect.Multiset, as made by the collectors in
// CollectCollectors) under the shrunk name Oo00, which no registry serves. It forwards to a real
// Guava LinkedHashMultiset, which does the work.
package com.google.common.collect;

public class Oo00<E> extends ForwardingMultiset<E> {
    private final Multiset<E> delegate;

    public Oo00() {
        this.delegate = LinkedHashMultiset.create();
    }

    @Override
    protected Multiset<E> delegate() {
        return delegate;
    }
}
