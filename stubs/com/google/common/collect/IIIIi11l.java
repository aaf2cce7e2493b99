// Stand-in for helpers of Guava's com.google.common.collect.Multimaps under the shrunk name
// IIIIi11l, which no registry serves; Guava's Multimaps does the work. Keys are computed by the
// project's unnamed.Transformer.
package com.google.common.collect;

import unnamed.Transformer;

public final class IIIIi11l {
    private IIIIi11l() {
    }

    /**
     * index: groups values under the key keyFunction gives each, keeping their order; neither keys
     * nor values may be null.
     */
    public static <K, V> ILi111L<K, V> ooo0oOoo0OO(Iterable<V> values, final Transformer<? super V, K> keyFunction) {
        return new ILi111L<K, V>(Multimaps.index(values, keyFunction::apply));
    }
}
