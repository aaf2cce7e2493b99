/*
 * Provides, for each index of a ConcatIterable's source array, a new iterator over the iterable at
 * that index.
 */
package unnamed;

import java.util.Iterator;

public class ArrayIteratorSupplier<E> extends IndexedSupplier<Iterator<E>> {

  public final ConcatIterable<E> owner;


  public ArrayIteratorSupplier(ConcatIterable<E> owner, int initial) {
    super(initial, 0);
    this.owner = owner;
  }

  @Override
  public Iterator<E> get(int i) {
    Iterable<? extends E> iterable =
        owner.iterables[i];
    // Unchecked cast: the source is typed Iterable<? extends E> and is read only as E.
    return (Iterator<E>) iterable.iterator();
  }
}
