// Stand-in for Guava's collector helpers (com.google.common.collect.CollectCollectors) under their
// shrunk names; the collections themselves are real Guava and java.util ones.
package com.google.common.collect;

import java.util.EnumSet;

public final class liIiII {
    private liIiII() {}

    /** Combiner of two partial multisets: every occurrence in the second is added to the first. */
    public static <E> void liIiII(Oo00<E> first, Oo00<E> second) {
        first.addAll(second);
    }

    /** Combiner of the accumulators of two partial results: the second is added into the first. */
    public static void LiLl1LILl(unnamed.Accumulator first, unnamed.Accumulator second) {
        first.addAll(second);
    }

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
