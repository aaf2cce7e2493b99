/*
 * Tests helpers over Maybe sequences. The min and max helpers return null for an empty sequence,
 * propagate NaN and follow the given comparator. filterIsInstance and filter must stay lazy and
 * can be walked again. toSortedSetWith keeps one element per comparator-equal group.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class SequenceHelpersTest {

    /**
     * Every iterator() call returns a fresh iterator over the items, so the sequence can be walked
     * more than once.
     */
    private static <T> Maybe<T> seq(T... items) {
        return () -> Arrays.asList(items).iterator();
    }

    @Test
    public void minMaxHelpers() {
        assertEquals(5, MaybeOps.comparableMaxOrNull(seq(3, 5, 1)));
        assertEquals(1, MaybeOps.comparableMinOrNull(seq(3, 5, 1)));
        // An empty sequence gives null instead of throwing.
        assertNull(MaybeOps.comparableMaxOrNull(seq()));
        // A NaN anywhere makes the double maximum NaN, even with 2.0 present.
        assertTrue(Double.isNaN(MaybeOps.doubleMaxOrNull(seq(1.0, Double.NaN, 2.0))));
        assertEquals(-2f, MaybeOps.floatMinOrNull(seq(1f, -2f, 0f)), 0f);
        // Under reversed order the "minimum" is "b" and the "maximum" is "a".
        assertEquals("b", MaybeOps.minWithOrNull(seq("a", "b"), Comparator.reverseOrder()));
        assertEquals("a", MaybeOps.maxWithOrNull(seq("a", "b"), Comparator.reverseOrder()));
    }

    @Test
    public void filterIsLazyAndRepeatable() {
        Maybe<Object> source = seq("x", 1, null, "y", 2.5);
        // Only the String elements pass; the null, the int and the double are dropped.
        Maybe<String> strings = CollectionExtensionsKt.filterIsInstance(source, String.class);
        List<String> first = MaybeOps.toCollection(strings, new ArrayList<>());
        // A second collection gives the same list, so the filtered sequence walks its source again
        // instead of being used up.
        List<String> second = MaybeOps.toCollection(strings, new ArrayList<>());
        assertEquals(Arrays.asList("x", "y"), first);
        assertEquals(first, second);
        // A predicate that rejects everything gives an iterator that is empty from the start.
        Iterator<String> it = MaybeOps.<String>filter(seq(1, 2), x -> false).iterator();
        assertFalse(it.hasNext());
    }

    @Test
    public void sortedSetWithComparatorCollapsesEqualElements() {
        // "bb" and "cc" have equal length, so the comparator treats them as one element: "bb",
        // seen first, stays, and "a" sorts ahead of it.
        Comparator<String> byLength = Comparator.comparingInt(String::length);
        assertEquals(Arrays.asList("a", "bb"),
                new ArrayList<>(CollectionExtensionsKt.toSortedSetWith(seq("bb", "a", "cc"), byLength)));
    }
}
