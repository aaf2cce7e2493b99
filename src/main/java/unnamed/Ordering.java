package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A comparator that can also sort copies of iterables.
 */
public final class Ordering<T> implements Comparator<T> {
    public final Comparator<T> comparator;

    public Ordering(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    /** The ordering of comparator; an Ordering is returned as it is. */
    public static <T> Ordering<T> from(Comparator<T> comparator) {
        return comparator instanceof Ordering ? (Ordering<T>) comparator : new Ordering<T>(comparator);
    }

    @Override
    public int compare(T left, T right) {
        return comparator.compare(left, right);
    }

    /**
     * An immutable list of the elements sorted by this ordering; the sort is stable, so equal
     * elements keep their order. Null elements throw NullPointerException.
     */
    public <E extends T> ImmutableList<E> immutableSortedCopy(Iterable<E> elements) {
        Object[] array = com.google.common.collect.Iterables.toArray(elements, Object.class);
        for (Object element : array) {
            if (element == null) {
                throw new NullPointerException("null element");
            }
        }
        Arrays.sort((E[]) array, this);
        return ImmutableList.copyOf(Arrays.asList((E[]) array));
    }
}
