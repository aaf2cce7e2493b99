// Stand-in for Guava's collector helpers (com.google.common.collect.CollectCollectors) under their
// shrunk names; the collections themselves are real Guava and java.util ones. It stays because
// Guava keeps its EnumSetAccumulator private.
package com.google.common.collect;

import java.util.EnumSet;

public final class liIiII {
    private liIiII() {}

    /** Gathers enum constants into an EnumSet made on the first add. */
    public static final class EnumSetAccumulator<E extends Enum<E>> {
        public EnumSet<E> set;

        public EnumSetAccumulator() {}

        /** Merges {@code other} into this one and returns the accumulator that holds both. */
        public EnumSetAccumulator<E> combine(EnumSetAccumulator<E> other) {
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
    public static <E extends Enum<E>> EnumSetAccumulator<E> newEnumSetAccumulator() {
        return new EnumSetAccumulator<E>();
    }
}
