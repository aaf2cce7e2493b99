/*
 * Wraps an Iterable (or a subclass that supplies its own iterator) in a fluent chain whose query
 * and copy methods all read elements through iterable(). Static factories either wrap an existing
 * iterable via from, or build ConcatIterable and FlatIterable subclasses that join several sources
 * into one. Methods that return another chain (transform, filter, limit, skip, ofType,
 * unmodifiableView) wrap the result of the matching Iterables call with from, so operations can be
 * strung together. Terminal methods copy into Guava immutable collections or maps, or answer
 * questions such as first, last, size and contains.
 */
package unnamed;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import javax.annotation.CheckForNull;
import javax.annotation.Nullable;

/**
 * Represents an API "chain" of iterables.
 *
 * @param <E> every element that is iterated
 */
@CompatibleAnnotation
public abstract class IterableChain<E> implements Iterable<E> {

  /**
   * Present only when the chain was built around another iterable by the one-argument constructor;
   * absent for subclasses such as ConcatIterable that implement iterator() themselves.
   */
  public final Optional<Iterable<E>> optionalIterable;

  public IterableChain() {
    this.optionalIterable = Optional.absent();
  }


  @SafeVarargs
  public static <T> IterableChain<T> concatenate(Iterable<? extends T>... iterables) {
    // ConcatIterable keeps the array it is given, so copying here stops later writes to the
    // caller's varargs array from changing this chain.
    iterables =
        Arrays.copyOf(iterables, iterables.length);
    return concatenateAll(iterables);
  }

  public static <E> IterableChain<E> empty() {
    return from(Collections.<E>emptyList());
  }

  public static <T> IterableChain<T> concatenateFour(Iterable<? extends T> first, Iterable<? extends T> second,
                                                     Iterable<? extends T> third, Iterable<? extends T> fourth) {
    return concatenateAll(first, second, third, fourth);
  }

  public static <T> IterableChain<T> concatenatePair(Iterable<? extends T> first, Iterable<? extends T> second) {
    return concatenateAll(first, second);
  }

  public static <T> IterableChain<T> concatenateTriple(Iterable<? extends T> first, Iterable<? extends T> second,
                                                       Iterable<? extends T> third) {
    return concatenateAll(first, second, third);
  }

  /**
   * An existing chain is returned as is rather than wrapped again; anything else gets an anonymous
   * chain that stores the iterable in optionalIterable and delegates iterator() to it.
   */
  public static <E> IterableChain<E> from(Iterable<E> elements) {
    return elements instanceof IterableChain
        ? (IterableChain<E>) elements
        : new IterableChain<E>(elements) {
          @Override
          public Iterator<E> iterator() {
            return elements.iterator();
          }
        };
  }

  /**
   * Each source is null-checked now through getClass(), so a null source fails at construction
   * instead of partway through iteration.
   */
  public static <T> IterableChain<T> concatenateAll(Iterable<? extends T>... iterables) {
    for (Iterable<? extends T> iterable : iterables) {
      iterable.getClass();
    }
    return new ConcatIterable(iterables);
  }

  @Deprecated
  public static <E> IterableChain<E> fromChain(IterableChain<E> chain) {
    chain.getClass();
    return chain;
  }

  public static <T> IterableChain<T> flatten(Iterable<? extends Iterable<? extends T>> inputs) {
    inputs.getClass();
    return new FlatIterable(inputs);
  }

  public static <E> IterableChain<E> prepend(@Nullable E head, E... tail) {
    return from(new Elements.Prepended<E>(head, tail));
  }

  public static <E> IterableChain<E> fromArray(E[] entries) {
    return from(Arrays.asList(entries));
  }


  public final ImmutableSortedSet<E> toSortedSet(Comparator<? super E> comparator) {
    return ImmutableSortedSet.copyOf(comparator, iterable());
  }

  public final ImmutableList<E> sortedCopy(Comparator<? super E> comparator) {
    return Ordering.from(comparator).immutableSortedCopy(iterable());
  }

  public final String joinWith(Joiner joiner) {
    joiner.getClass();
    return joiner.join(iterator());
  }

  /**
   * Returning the wrapped iterable instead of this lets last and copyInto see its real List,
   * SortedSet or Collection type; e.g. a chain from an ArrayList takes the List path in last.
   */
  public final Iterable<E> iterable() {
    return optionalIterable.or(this);
  }

  public final Optional<E> first() {
    Iterator<E> iterator =
        iterable().iterator();
    return iterator.hasNext()
        ? Optional.of(iterator.next())
        : Optional.<E>absent();
  }

  /**
   * A List answers directly: for a list of size 3 this returns get(2), and an empty list gives
   * absent.
   */
  public final Optional<E> last() {
    Iterable<E> iterable =
        iterable();
    if (iterable instanceof List) {
      List<E> list =
          (List<E>) iterable;
      return list.isEmpty()
          ? Optional.<E>absent()
          : Optional.of(list.get(
              list.size() - 1
          ));
    }

    Iterator<E> iterator =
        iterable.iterator();
    // Emptiness is checked before the SortedSet branch because SortedSet.last() throws
    // NoSuchElementException on an empty set.
    if (!iterator.hasNext()) {
      return Optional.absent();
    }

    if (iterable instanceof SortedSet) {
      return Optional.of(((SortedSet<E>) iterable).last());
    }

    // General case: walk every element and keep the final one, which costs one full pass.
    E element;
    do {
      element
          = iterator.next();
    } while (iterator.hasNext());
    return Optional.of(element);
  }

  public final Optional<E> find(EntryTest<? super E> entryTest) {
    return Iterables.tryFind(iterable(), entryTest);
  }

  public final ImmutableSet<E> toImmutableSet() {
    return ImmutableSet.copyOf(iterable());
  }

  public final ImmutableList<E> toList() {
    return ImmutableList.copyOf(iterable());
  }

  public final boolean allMatch(EntryTest<? super E> entryTest) {
    return Iterables.all(iterable(), entryTest);
  }

  public final <T extends Collection<? super E>> T copyInto(T collection) {
    collection.getClass();
    Iterable<E> source =
        iterable();
    // A Collection source is added in one addAll call; any other iterable is added element by
    // element. Either way the same collection is returned for chaining.
    if (source instanceof Collection) {
      collection.addAll((Collection<? extends E>) source);
      return collection;
    }
    for (E element : source) {
      collection.add(element);
    }
    return collection;
  }

  public final ImmutableMultiset<E> toMultiset() {
    return ImmutableMultiset.copyOf(iterable());
  }

  /**
   * Multimaps.index groups elements by key and keeps several elements per key, unlike index below.
   */
  public final <K> ImmutableListMultimap<K, E> indexAsMultimap(Transformer<? super E, K> function) {
    return Multimaps.index(iterable(), function::apply);
  }

  /**
   * Transforms all the elements of this "chain" using a prepared function.
   *
   * @param transformer the function applied to each element
   * @param <T> the type of the transformed elements
   * @return the transformed "chain"
   */
  public final <T> IterableChain<T> transform(Transformer<? super E, T> transformer) {
    return from(Iterables.transform(iterable(), transformer));
  }

  /**
   * Maps.uniqueIndex rejects duplicate keys with an IllegalArgumentException, so the function must
   * give a distinct key for each element.
   */
  public final <K> ImmutableMap<K, E> index(Transformer<? super E, K> function) {
    return Maps.uniqueIndex(iterable(), function::apply);
  }

  public final <V> ImmutableMap<E, V> toMap(Transformer<? super E, V> transformer) {
    return Maps.toMap(iterable(), transformer::apply);
  }

  public final IterableChain<E> unmodifiableView() {
    return from(Iterables.unmodifiableView(iterable()));
  }


  /**
   * Maps each element to an iterable, then FlatIterable runs through those iterables one after
   * another as one sequence.
   */
  public <T> IterableChain<T> transformAndConcat(Transformer<? super E, ? extends Iterable<? extends T>> function) {
    return new FlatIterable(transform(function));
  }

  public final E[] toArray(Class<E> type) {
    return Iterables.toArray(iterable(), type);
  }

  public final boolean contains(@CheckForNull Object o) {
    return Iterables.contains(iterable(), o);
  }

  /**
   * Creates a new iterator on each call and asks only for the first element.
   */
  public final boolean isEmpty() {
    return !iterable().iterator().hasNext();
  }

  @Nullable
  public final E get(int pos) {
    return Iterables.get(iterable(), pos);
  }

  public final boolean anyMatch(EntryTest<? super E> entryTest) {
    return Iterables.any(iterable(), entryTest);
  }

  public final int size() {
    return Iterables.size(iterable());
  }

  public final IterableChain<E> limit(int size) {
    return from(Iterables.limit(iterable(), size));
  }

  /**
   * The receiver is passed as iterable() and value is null-checked at once by concatenateAll.
   */
  public final IterableChain<E> append(Iterable<? extends E> value) {
    return concatenatePair(iterable(), value);
  }

  public final <T> IterableChain<T> ofType(Class<T> type) {
    return from(
        Iterables.filterByType(iterable(), type)
    );
  }

  public final IterableChain<E> skip(int size) {
    return from(
        Iterables.skip(iterable(), size)
    );
  }

  public final IterableChain<E> filter(EntryTest<? super E> predicate) {
    return from(
        Iterables.filter(iterable(), predicate)
    );
  }


  /**
   * Arrays.asList is backed by the outputs array, so later writes to that array show up when the
   * chain is iterated.
   */
  public final IterableChain<E> appendAll(E... outputs) {
    return concatenatePair(iterable(), Arrays.asList(outputs));
  }

  @Override
  public String toString() {
    return Iterables.toStringOf(iterable());
  }

  /**
   * Used by from; the stored iterable becomes what iterable() returns instead of this.
   */
  public IterableChain(Iterable<E> iterable) {
    this.optionalIterable =
        Optional.of(iterable);
  }


  /**
   * Turns a plain iterable into a chain through from, so a chain passed in comes back unchanged.
   */
  public static class ChainableFunction<E> implements Transformer<Iterable<E>,
      IterableChain<E>> {


    @Override
    public IterableChain<E> apply(Iterable<E> iterable) {
      return IterableChain.from(iterable);
    }
  }

}
