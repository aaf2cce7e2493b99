/*
 * Gives eager helpers that walk a sequence once (toCollection and the min and max variants) and a
 * lazy filter that wraps the source in a new sequence. Each helper gets a fresh iterator from the
 * source's iterator() and reads it only through hasNext and next.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Operations on {@link Maybe} sequences. The min and max helpers return null for an empty sequence
 * and keep the first of several equal elements; the float and double ones follow Math.min and
 * Math.max, so a NaN element makes the result NaN.
 */
public final class MaybeOps {

    /**
     * Adds every element, in order, to destination and returns destination.
     */
    public static <T, C extends Collection<? super T>> C toCollection(Maybe<? extends T> source, C destination) {
        for (Iterator<? extends T> iterator = source.iterator(); iterator.hasNext();) {
            destination.add(iterator.next());
        }
        return destination;
    }

    /**
     * A lazy sequence of the elements the predicate accepts; each walk runs the predicate again.
     */
    @SuppressWarnings("unchecked")
    public static <R> Maybe<R> filter(Maybe<?> source, Block<Object, Boolean> predicate) {
        // getClass on each argument throws NullPointerException at once for a null source or
        // predicate, not on the first walk.
        source.getClass();
        predicate.getClass();
        // Each iterator() call on the returned sequence starts a new walk of the source, so no
        // state is shared between walks.
        return () -> new Iterator<R>() {
            final Iterator<?> iterator = source.iterator();
            Object nextItem;
            boolean ready;

            @Override
            public boolean hasNext() {
                // Pulls source elements until one passes, then holds it; while ready is set,
                // further hasNext calls pull nothing, so calling hasNext twice skips no element.
                while (!ready && iterator.hasNext()) {
                    Object item = iterator.next();
                    if (predicate.invoke(item)) {
                        nextItem = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public R next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // ready is cleared so the next hasNext searches further, and nextItem is cleared
                // so the returned element is no longer referenced here.
                ready = false;
                R result = (R) nextItem;
                nextItem = null;
                return result;
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable comparableMaxOrNull(Maybe source) {
        Iterator<Comparable> iterator = source.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        // Example: for [3, 5, 5] max becomes the first 5, since compareTo on the two equal
        // elements returns 0, not less. A null first element throws NullPointerException once a
        // second element is compared.
        Comparable max = iterator.next();
        while (iterator.hasNext()) {
            Comparable e = iterator.next();
            if (max.compareTo(e) < 0) {
                max = e;
            }
        }
        return max;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable comparableMinOrNull(Maybe source) {
        Iterator<Comparable> iterator = source.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Comparable min = iterator.next();
        while (iterator.hasNext()) {
            Comparable e = iterator.next();
            // Only a strictly smaller element replaces min.
            if (min.compareTo(e) > 0) {
                min = e;
            }
        }
        return min;
    }

    @SuppressWarnings("unchecked")
    public static Float floatMaxOrNull(Maybe source) {
        Iterator<Float> iterator = source.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        // Unboxing the element throws NullPointerException for a null element.
        float max = iterator.next();
        while (iterator.hasNext()) {
            max = Math.max(max, iterator.next());
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    public static Float floatMinOrNull(Maybe source) {
        Iterator<Float> iterator = source.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        float min = iterator.next();
        while (iterator.hasNext()) {
            // Math.min ranks -0.0f below 0.0f, so [0.0f, -0.0f] gives -0.0f; Math.max does the
            // reverse.
            min = Math.min(min, iterator.next());
        }
        return min;
    }

    @SuppressWarnings("unchecked")
    public static Double doubleMaxOrNull(Maybe source) {
        Iterator<Double> iterator = source.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        double max = iterator.next();
        while (iterator.hasNext()) {
            max = Math.max(max, iterator.next());
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    public static Double doubleMinOrNull(Maybe source) {
        Iterator<Double> iterator = source.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        double min = iterator.next();
        while (iterator.hasNext()) {
            // As with floats, [0.0, -0.0] gives -0.0 here.
            min = Math.min(min, iterator.next());
        }
        return min;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object maxWithOrNull(Maybe source, Comparator comparator) {
        // A null result means either an empty sequence or a null element that the comparator
        // picked.
        Iterator<Object> iterator = source.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object max = iterator.next();
        while (iterator.hasNext()) {
            Object e = iterator.next();
            // The comparator may accept null elements; only a strictly greater element replaces
            // max.
            if (comparator.compare(max, e) < 0) {
                max = e;
            }
        }
        return max;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object minWithOrNull(Maybe source, Comparator comparator) {
        Iterator<Object> iterator = source.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object min = iterator.next();
        while (iterator.hasNext()) {
            Object e = iterator.next();
            if (comparator.compare(min, e) > 0) {
                min = e;
            }
        }
        return min;
    }
}
