// Stand-in for helpers of Guava's com.google.common.collect.Maps under the shrunk name IIIIil,
// which no registry serves; Guava's Maps does the work. Keys and values are computed by the
// project's unnamed.Transformer.
package com.google.common.collect;

import java.util.Map;
import java.util.Set;

import unnamed.Transformer;

public final class IIIIil {
    private IIIIil() {
    }

    /**
     * uniqueIndex: maps the key keyFunction gives each value to that value, in order; two values
     * with the same key throw IllegalArgumentException.
     */
    public static <K, V> ooo0<K, V> iLILIII1i(Iterable<V> values, Transformer<? super V, K> keyFunction) {
        return new ooo0<K, V>(Maps.uniqueIndex(values, keyFunction::apply));
    }

    /**
     * toMap: maps each key (duplicates kept once, first position) to the value valueFunction gives
     * it.
     */
    public static <K, V> ooo0<K, V> o0oO0OO(Iterable<K> keys, Transformer<? super K, V> valueFunction) {
        return new ooo0<K, V>(Maps.toMap(keys, valueFunction::apply));
    }

    /**
     * AsMapView: a live map view of set, the value of each key given by function when it is read;
     * removing from the view removes from set.
     */
    public static final class OOO00oo00oO<K, V> extends ForwardingMap<K, V> {
        final Map<K, V> delegate;

        public OOO00oo00oO(Set<K> set, Transformer<? super K, V> function) {
            this.delegate = Maps.asMap(set, function::apply);
        }

        @Override
        protected Map<K, V> delegate() {
            return delegate;
        }
    }
}
