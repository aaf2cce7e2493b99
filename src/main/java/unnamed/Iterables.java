package unnamed;

import com.google.common.base.Optional;

import javax.annotation.CheckForNull;

/**
 * Operations on iterables, taking the project's {@link EntryTest} and {@link Transformer}; Guava's
 * Iterables does the work. Views are lazy: they read their source each time they are iterated.
 */
public final class Iterables {
    private Iterables() {
    }

    /** The first element that passes test, or absent; a null element that passes throws. */
    public static <E> Optional<E> tryFind(Iterable<E> iterable, EntryTest<? super E> test) {
        return com.google.common.collect.Iterables.tryFind(iterable, test);
    }

    /** Whether every element passes test; true for an empty iterable. */
    public static <E> boolean all(Iterable<E> iterable, EntryTest<? super E> test) {
        return com.google.common.collect.Iterables.all(iterable, test);
    }

    /** Whether some element passes test; false for an empty iterable. */
    public static <E> boolean any(Iterable<E> iterable, EntryTest<? super E> test) {
        return com.google.common.collect.Iterables.any(iterable, test);
    }

    /** A view of the elements that pass test. */
    public static <E> Iterable<E> filter(Iterable<E> iterable, EntryTest<? super E> test) {
        return com.google.common.collect.Iterables.filter(iterable, test);
    }

    /** A view of the elements that are instances of type. */
    public static <T> Iterable<T> filterByType(Iterable<?> iterable, Class<T> type) {
        return com.google.common.collect.Iterables.filter(iterable, type);
    }

    /** A view of each element as transformer turns it. */
    public static <E, T> Iterable<T> transform(Iterable<E> iterable, Transformer<? super E, T> transformer) {
        return com.google.common.collect.Iterables.transform(iterable, transformer::apply);
    }

    /** A view whose iterators cannot remove. */
    public static <E> Iterable<E> unmodifiableView(Iterable<E> iterable) {
        return com.google.common.collect.Iterables.unmodifiableIterable(iterable);
    }

    /** A view of at most size elements. */
    public static <E> Iterable<E> limit(Iterable<E> iterable, int size) {
        return com.google.common.collect.Iterables.limit(iterable, size);
    }

    /** A view without the first size elements. */
    public static <E> Iterable<E> skip(Iterable<E> iterable, int size) {
        return com.google.common.collect.Iterables.skip(iterable, size);
    }

    /** The elements in a new array of type. */
    public static <E> E[] toArray(Iterable<E> iterable, Class<E> type) {
        return com.google.common.collect.Iterables.toArray(iterable, type);
    }

    public static boolean contains(Iterable<?> iterable, @CheckForNull Object o) {
        return com.google.common.collect.Iterables.contains(iterable, o);
    }

    /** The element at position; one past the end throws IndexOutOfBoundsException. */
    public static <E> E get(Iterable<E> iterable, int position) {
        return com.google.common.collect.Iterables.get(iterable, position);
    }

    public static int size(Iterable<?> iterable) {
        return com.google.common.collect.Iterables.size(iterable);
    }

    /** The elements as "[a, b, c]". */
    public static String toStringOf(Iterable<?> iterable) {
        return com.google.common.collect.Iterables.toString(iterable);
    }
}
