// Stand-in for Guava's com.google.common.collect.ImmutableMap under the shrunk name ooo0, which no
// registry serves. It forwards to a real Guava ImmutableMap, which does the work; its Builder
// forwards to ImmutableMap.Builder. It stays because the project calls what Guava keeps
// package-private: keyIterator (unnamed.ImmutableMapKeySet) and Builder.combine (the collector's
// combiner unnamed.MapBuilderCombiner).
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
    public static class Builder<K, V> {
        final ImmutableMap.Builder<K, V> builder;

        public Builder(int expectedSize) {
            this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        /** Adds the entries of other after this builder's own; returns this builder. */
        public Builder<K, V> combine(Builder<K, V> other) {
            builder.combine(other.builder);
            return this;
        }

        /** The map of the entries put so far. */
        public ooo0<K, V> build() {
            return new ooo0<>(builder.buildOrThrow());
        }
    }
}
