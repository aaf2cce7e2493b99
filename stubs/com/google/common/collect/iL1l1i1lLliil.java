// Stand-in for Guava's com.google.common.collect.ImmutableList under the shrunk name
// iL1l1i1lLliil, which no registry serves. It is a real ImmutableList: Guava's class does the work.
// It stays because the project's unnamed.ForwardingImmutableCollection extends it, and Guava's
// ImmutableList has only a package-private constructor, isPartialView and writeReplace.
package com.google.common.collect;

public abstract class iL1l1i1lLliil<E> extends ImmutableList<E> {

    /** Made public here so that subclasses outside this package can answer it. */
    @Override
    public abstract boolean isPartialView();

    /** Made public here so that subclasses outside this package can replace it. */
    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
