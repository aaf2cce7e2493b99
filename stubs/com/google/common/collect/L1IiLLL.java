// Stand-in for Guava's com.google.common.collect.ImmutableSet under the shrunk name L1IiLLL, which
// no registry serves. It stays because the project's unnamed.SingleElementSet and
// unnamed.ImmutableCollectionBase extend it, and Guava's ImmutableSet has only a package-private
// constructor. Its iterators are the project's unnamed.ReadOnlyIterator (Guava's own ImmutableSet
// cannot be extended with those), so it is a read-only AbstractSet; copyOf keeps a real Guava
// ImmutableSet, which does the work.
package com.google.common.collect;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.CheckForNull;

import unnamed.ReadOnlyIterator;

public abstract class L1IiLLL<E> extends AbstractSet<E> implements Serializable {

    public L1IiLLL() {
    }

    /** An immutable copy of elements in their first-seen order, duplicates dropped; nulls throw. */
    public static <E> L1IiLLL<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof L1IiLLL && !((L1IiLLL<?>) elements).isPartialView()) {
            return (L1IiLLL<E>) elements;
        }
        return new Forwarding<E>(ImmutableSet.copyOf(elements));
    }

    @Override
    public abstract ReadOnlyIterator<E> iterator();

    /** Whether this set only views a larger structure. */
    public abstract boolean isPartialView();

    /** The elements as an immutable list, in iteration order. */
    public ImmutableList<E> asList() {
        return ImmutableList.copyOf(this);
    }

    /** Copies the elements into dst from offset on; returns the index after the last one written. */
    public int copyIntoArray(Object[] dst, int offset) {
        for (E e : this) {
            dst[offset++] = e;
        }
        return offset;
    }

    /** Serialized as its elements; reading them back makes a new set of them. */
    public Object writeReplace() {
        return new SerializedForm(toArray());
    }

    static <E> ReadOnlyIterator<E> readOnly(final Iterator<E> iterator) {
        return new ReadOnlyIterator<E>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public E next() {
                return iterator.next();
            }
        };
    }

    static final class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0;
        final Object[] elements;

        SerializedForm(Object[] elements) {
            this.elements = elements;
        }

        Object readResolve() {
            return copyOf(Arrays.asList(elements));
        }
    }

    /** An L1IiLLL over one of Guava's own immutable sets. */
    static final class Forwarding<E> extends L1IiLLL<E> {
        final ImmutableSet<E> delegate;

        Forwarding(ImmutableSet<E> delegate) {
            this.delegate = delegate;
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
    }
}
