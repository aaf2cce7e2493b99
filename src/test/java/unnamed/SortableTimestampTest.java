/*
 * Shows that SortableTimestamp orders by time alone. A probe with a different label but an equal
 * time is found by binary search, and compareTo gives exactly -1 or 1 for a smaller or larger
 * time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SortableTimestampTest {

    @Test
    public void searchFindsAnEqualTimestampWhateverItsLabel() {
        List<SortableTimestamp> sorted = List.of(
                SortableTimestamp.create("start", 10), SortableTimestamp.create("mark", 20), SortableTimestamp.create("end", 30));
        assertEquals(1, Collections.binarySearch(sorted, SortableTimestamp.create("probe", 20)));
        assertEquals(-1, sorted.get(0).compareTo(sorted.get(1)));
        assertEquals(1, sorted.get(2).compareTo(sorted.get(1)));
    }
}
