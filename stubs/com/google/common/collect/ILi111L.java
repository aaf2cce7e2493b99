// Stand-in for Guava's com.google.common.collect.ImmutableListMultimap under the shrunk name
// ILi111L, which no registry serves. It forwards to a real Guava ImmutableListMultimap, which does
// the work.
package com.google.common.collect;

import java.io.Serializable;

public final class ILi111L<K, V> extends ForwardingListMultimap<K, V> implements Serializable {
    private static final long serialVersionUID = 0;

    final ImmutableListMultimap<K, V> delegate;

    ILi111L(ImmutableListMultimap<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    protected ListMultimap<K, V> delegate() {
        return delegate;
    }
}
