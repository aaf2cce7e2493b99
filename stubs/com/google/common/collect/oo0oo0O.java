// Stand-in for Guava's TreeRangeMap (com.google.common.collect.TreeRangeMap) under its shrunk
// name; it hands every call on to a real Guava TreeRangeMap.
package com.google.common.collect;

import java.util.Map;

public final class oo0oo0O<K extends Comparable, V> {
    private final TreeRangeMap<K, V> delegate = TreeRangeMap.create();

    public oo0oo0O() {}

    /** Maps every key in {@code range} to {@code value}, over whatever was mapped there before. */
    public void put(Range<K> range, V value) {
        delegate.put(range, value);
    }

    /** Puts every range of {@code other}, in order. */
    public void putAll(oo0oo0O<K, ? extends V> other) {
        delegate.putAll((RangeMap<K, V>) (RangeMap<K, ?>) other.delegate);
    }

    /** The value of the range holding {@code key}, or null. */
    public V get(K key) {
        return delegate.get(key);
    }

    /** The range holding {@code key} with its value, or null. */
    public Map.Entry<Range<K>, V> getEntry(K key) {
        return delegate.getEntry(key);
    }
}
