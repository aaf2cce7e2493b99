/*
 * Checks small collection helpers: a list that puts one element before an array, a stable sorted
 * copy, an iterator that pairs values with indices, addAll for plain iterables, and a predicate
 * over map entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.IndexedValue;
import org.junit.Test;

public class IterableHelpersTest {

    @Test
    public void prependedListPutsHeadBeforeTail() {
        List<String> list = new Elements.Prepended<>("a", new String[] {"b", "c"});
        // The head comes first, then the array in order.
        assertEquals(Arrays.asList("a", "b", "c"), list);
    }

    @Test
    public void sortedCopyIsStable() {
        List<String> sorted = Ordering.from(Comparator.comparingInt(String::length))
                .immutableSortedCopy(Arrays.asList("ccc", "b1", "a", "b2"));
        // b1 and b2 tie on length and keep their input order.
        assertEquals(Arrays.asList("a", "b1", "b2", "ccc"), sorted);
    }

    @Test
    public void withIndexCountsFromZero() {
        Iterator<IndexedValue<String>> it = IteratorUtilsKt.withIndex(Arrays.asList("x", "y").iterator());
        IndexedValue<String> first = it.next();
        IndexedValue<String> second = it.next();
        assertEquals(0, first.getIndex());
        assertEquals("y", second.getValue());
        // Indices count from zero in step with the values.
        assertEquals(1, second.getIndex());
    }

    @Test
    public void addAllWalksNonCollections() {
        List<Integer> target = new java.util.ArrayList<>(List.of(0));
        // This lambda is an Iterable but not a Collection, so addAll has to walk its iterator.
        Iterable<Integer> source = () -> List.of(1, 2).iterator();
        CollectionUtils.addAll(target, source);
        assertEquals(Arrays.asList(0, 1, 2), target);
    }

    @Test
    public void entryPredicateAppliesItsCondition() {
        // Matches entries whose value equals 2, whatever the key.
        EntryPredicate valueIsTwo = new EntryPredicate(entry -> Integer.valueOf(2).equals(entry.getValue()));
        assertTrue(valueIsTwo.apply(Map.entry("b", 2)));
        assertFalse(valueIsTwo.apply(Map.entry("a", 1)));
    }
}
