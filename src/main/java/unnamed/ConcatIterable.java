/*
 * Chains a fixed array of iterables into one iteration, taking the elements of each source in
 * array order.
 */
package unnamed;

import java.util.Iterator;

public class ConcatIterable<E> extends IterableChain<E> {

  public final Iterable<? extends E>[] iterables;

  public ConcatIterable(Iterable<? extends E>[] iterables) {
    this.iterables = iterables;
  }

  @Override
  public Iterator<E> iterator() {
    // A new supplier is made on each call, so separate iterators keep separate positions. Its size
    // is the array length.
    ArrayIteratorSupplier<E> iteratorSupplier =
        new ArrayIteratorSupplier<E>(this, iterables.length);
    return new ChainIterators.ConcatIterator<E>(iteratorSupplier);
  }
}
