/*
 * Flattens an iterable of iterables, giving the elements of each inner iterable in outer order.
 */
package unnamed;

import java.util.Iterator;

public class FlatIterable<E> extends IterableChain<E> {

  public final Iterable<? extends Iterable<? extends E>> iterables;

  public FlatIterable(Iterable<? extends Iterable<? extends E>> iterables) {
    this.iterables = iterables;
  }

  @Override
  public Iterator<E> iterator() {
    // A new outer iterator is taken on each call. FlatIterator pairs it with IteratorFunction to
    // produce inner iterators, and ConcatIterator runs through them in turn.
    Iterator<? extends Iterable<? extends E>> iterator =
        iterables.iterator();
    IteratorFunction<E> iteratorFunction =
        new IteratorFunction<E>(0);

    ChainIterators.FlatIterator<E> flatIterator =
        new ChainIterators.FlatIterator<E>(iterator, iteratorFunction);
    return new ChainIterators.ConcatIterator<E>(flatIterator);
  }
}
