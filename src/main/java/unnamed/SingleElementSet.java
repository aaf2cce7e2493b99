/*
 * Immutable set that holds one element, which must not be null. It answers size, hashing,
 * membership, text form, list view and array copy directly from that element.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.L1IiLLL;

import javax.annotation.CheckForNull;

@CompatibleAnnotation
public final class SingleElementSet<E> extends L1IiLLL<E> {
    final transient E element;

    public SingleElementSet(E element) {
        // Throws NullPointerException on null, so later calls can use element without checks.
        element.getClass();
        this.element = element;
    }

    @Override
    public final int hashCode() {
        // Equals the element's hash, which is the sum of hash codes that a set of one holds.
        return this.element.hashCode();
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public ReadOnlyIterator<E> iterator() {
        return new IteratorHelpers.SingleValueIterator<>(this.element);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        // A null argument gives false, because equals is called on the stored element.
        return this.element.equals(o);
    }

    public String toString() {
        return '[' + this.element.toString() + ']';
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public ImmutableList<E> asList() {
        return ImmutableList.of(this.element);
    }

    /**
     * Fills only slot offset and returns the next free index; the caller must leave room.
     */
    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        dst[offset] = this.element;
        return offset + 1;
    }
}
