// Stand-in for Guava's com.google.common.collect.ImmutableSortedSet under the shrunk name l1IL1l,
// which no registry serves. It is an L1IiLLL (the ImmutableSet stand-in) over a real Guava
// ImmutableSortedSet, which does the work.
package com.google.common.collect;

import java.util.Comparator;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

import unnamed.ReadOnlyIterator;

public final class l1IL1l<E> extends L1IiLLL<E> implements SortedSet<E> {
    final ImmutableSortedSet<E> delegate;

    l1IL1l(ImmutableSortedSet<E> delegate) {
        this.delegate = delegate;
    }

    /** The elements sorted by comparator; elements the comparator finds equal are kept once. */
    public static <E> l1IL1l<E> copyOf(Comparator<? super E> comparator, Iterable<? extends E> elements) {
        return new l1IL1l<E>(ImmutableSortedSet.copyOf(comparator, elements));
    }

    @Override
    public ReadOnlyIterator<E> iterator() {
        return readOnly(delegate.iterator());
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public Comparator<? super E> comparator() {
        return delegate.comparator();
    }

    @Override
    public SortedSet<E> subSet(E fromElement, E toElement) {
        return delegate.subSet(fromElement, toElement);
    }

    @Override
    public SortedSet<E> headSet(E toElement) {
        return delegate.headSet(toElement);
    }

    @Override
    public SortedSet<E> tailSet(E fromElement) {
        return delegate.tailSet(fromElement);
    }

    @Override
    public E first() {
        return delegate.first();
    }

    @Override
    public E last() {
        return delegate.last();
    }
}
