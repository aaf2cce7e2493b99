/*
 * Static helpers over Iterables: size lookups that only trust a Collection's own size, an Iterable
 * backed by an iterator-producing action, splitting pairs into two lists, and concatenating nested
 * iterables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public class IterablesKt extends Base {
    public IterablesKt() {
        super(0);
    }

    /**
     * Only a Collection reports its size; any other Iterable gives defaultSize and is not
     * iterated.
     */
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static final <T> Iterable<T> asIterable(Action<? extends Iterator<? extends T>> action) {
        // Each call to iterator() asks the action for a fresh iterator
        final class ActionIterable implements Iterable<T>, IterableMarker {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) action.invoke();
            }
        }
        return new ActionIterable();
    }

    public static final <T, R> Pair<List<T>, List<R>> unzip(Iterable<? extends Pair<? extends T, ? extends R>> iterable) {
        // Both lists are presized to the source size when it is known, else to 10; for example, a
        // 3-element list gives a capacity of 3.
        int capacity = sizeOrDefault(iterable, 10);
        ArrayList firsts = new ArrayList(capacity);
        ArrayList seconds = new ArrayList(capacity);
        // Order is kept: the parts of the i-th pair land at index i in each list.
        for (Pair<? extends T, ? extends R> pair : iterable) {
            firsts.add(pair.getFirst());
            seconds.add(pair.getSecond());
        }
        return new Pair<>(firsts, seconds);
    }

    /**
     * Like sizeOrDefault, but returns null for an Iterable that is not a Collection, so callers
     * can tell an unknown size from a size of zero.
     */
    public static final <T> Integer sizeOrNull(Iterable<? extends T> iterable) {
        return iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
    }

    public static final <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        ArrayList result = new ArrayList();
        for (Iterable<? extends T> elements : iterable) {
            // Inner iterables are appended in outer order; an empty outer iterable yields an empty
            // list.
            CollectionUtils.addAll(result, elements);
        }
        return result;
    }

    public IterablesKt(int i) {
        super(0);
    }
}
