// Stand-in for Guava's com.google.common.collect.ImmutableCollection under the shrunk name lLl,
// which no registry serves. It is a real ImmutableCollection: Guava's class does the work. It stays
// because the project's unnamed.ForwardingImmutableCollection calls isPartialView, which Guava
// keeps package-private.
package com.google.common.collect;

public abstract class lLl<E> extends ImmutableCollection<E> {

    /** Made public here so that subclasses outside this package can answer it. */
    @Override
    public abstract boolean isPartialView();
}
