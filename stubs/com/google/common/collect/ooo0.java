// Stand-in for Guava's com.google.common.collect.ImmutableMap under the shrunk name ooo0, which no
// registry serves. It forwards to a real Guava ImmutableMap, which does the work; its builder
// lI1I1I1 forwards to ImmutableMap.Builder.
package com.google.common.collect;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import unnamed.ReadOnlyIterator;

public class ooo0<K, V> extends ForwardingMap<K, V> implements Serializable {
    private static final long serialVersionUID = 0;

    final ImmutableMap<K, V> delegate;

    ooo0(ImmutableMap<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Map<K, V> delegate() {
        return delegate;
    }

    @Override
    public ImmutableSet<Map.Entry<K, V>> entrySet() {
        return delegate.entrySet();
    }

    @Override
    public ImmutableSet<K> keySet() {
        return delegate.keySet();
    }

    /** The keys in entry order; the iterator cannot remove. */
    public ReadOnlyIterator<K> keyIterator() {
        final Iterator<K> keys = delegate.keySet().iterator();
        return new ReadOnlyIterator<K>() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public K next() {
                return keys.next();
            }
        };
    }

    /** Builder of an ooo0: entries keep the order they were put in; a repeated key fails at build. */
    public static class lI1I1I1<K, V> {
        final ImmutableMap.Builder<K, V> builder;

        public lI1I1I1(int expectedSize) {
            this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        /** combine: adds the entries of other after this builder's own; returns this builder. */
        public lI1I1I1<K, V> liI1lll11(lI1I1I1<K, V> other) {
            builder.combine(other.builder);
            return this;
        }

        /** build: the map of the entries put so far. */
        public ooo0<K, V> ilI1I() {
            return new ooo0<>(builder.buildOrThrow());
        }
    }
}
