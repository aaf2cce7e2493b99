/*
 * Tests ChainIterators.ConcatIterator, which walks a sequence of iterators one after another and
 * passes over empty ones. Its remove goes to whichever inner iterator produced the last element,
 * and calling remove before any next fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class ConcatIteratorTest {
    @Test
    public void walksAllIteratorsPassingOverEmptyOnesAndRemovesFromTheSource() {
        List<Integer> first = new ArrayList<>(Arrays.asList(1, 2));
        List<Integer> empty = new ArrayList<>();
        List<Integer> last = new ArrayList<>(Collections.singletonList(3));
        Iterator<Iterator<Integer>> source =
                Arrays.asList(first.iterator(), empty.iterator(), last.iterator()).iterator();
        ChainIterators.ConcatIterator<Integer> it = new ChainIterators.ConcatIterator<>(source);
        List<Integer> seen = new ArrayList<>();
        // The empty middle iterator must be passed over without ending the walk early.
        while (it.hasNext()) {
            Integer value = it.next();
            seen.add(value);
            if (value == 2) {
                // Removing 2 goes to the iterator over first, which produced it.
                it.remove();
            }
        }
        assertEquals(Arrays.asList(1, 2, 3), seen);
        // Only 2 was removed from first, and last is left unchanged.
        assertEquals(Collections.singletonList(1), first);
        assertFalse(it.hasNext());
    }

    @Test(expected = IllegalStateException.class)
    public void removeBeforeNextFails() {
        // remove before any call to next throws IllegalStateException.
        new ChainIterators.ConcatIterator<Integer>(Collections.<Iterator<Integer>>emptyIterator()).remove();
    }
}
