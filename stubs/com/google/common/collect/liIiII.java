// Stand-in for Guava's collector helpers (com.google.common.collect.CollectCollectors) under their
// shrunk names; the collections themselves are real Guava and java.util ones.
package com.google.common.collect;

import java.util.EnumSet;

public final class liIiII {
    private liIiII() {}

    /** EnumSetAccumulator: gathers enum constants into an EnumSet made on the first add. */
    public static final class lI1I1I1<E extends Enum<E>> {
        public EnumSet<E> set;

        public lI1I1I1() {}

        /** combine: merges {@code other} into this one and returns the accumulator that holds both. */
        public lI1I1I1<E> liIiLIlLil(lI1I1I1<E> other) {
            if (this.set == null) {
                return other;
            } else if (other.set == null) {
                return this;
            } else {
                this.set.addAll(other.set);
                return this;
            }
        }
    }

    /** Supplier of the enum-set collector: a new, empty EnumSetAccumulator. */
    public static <E extends Enum<E>> lI1I1I1<E> ilI1I() {
        return new lI1I1I1<E>();
    }
}
