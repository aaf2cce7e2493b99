// Stand-in for Guava's ImmutableSet (com.google.common.collect.ImmutableSet) under its shrunk name;
// its nested liIiLIlLil is ImmutableSet.Builder and hands on to a real Guava builder.
package com.google.common.collect;

public final class IliiIiL1lII1 {
    private IliiIiL1lII1() {}

    /** ImmutableSet.Builder: the work is done by a real Guava builder. */
    public static final class liIiLIlLil<E> {
        public final ImmutableSet.Builder<E> delegate;

        /** A builder sized for {@code capacity} elements; {@code flags} as the shrunk code passes them. */
        public liIiLIlLil(int capacity, int flags) {
            this.delegate = ImmutableSet.builderWithExpectedSize(capacity);
        }
    }
}
