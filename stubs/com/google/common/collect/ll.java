// Stand-in for a helper of Guava's com.google.common.collect under the shrunk name ll, which no
// registry serves: ilI1I is the element check of the immutable-multiset collector, which counts
// every element once. Guava's Preconditions does the work.
package com.google.common.collect;

import com.google.common.base.Preconditions;

public final class ll {
    private ll() {
    }

    /** Throws NullPointerException for a null element; returns the element otherwise. */
    public static <E> E ilI1I(E element) {
        return Preconditions.checkNotNull(element);
    }
}
