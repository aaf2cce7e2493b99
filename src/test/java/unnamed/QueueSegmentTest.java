/*
 * Tests QueueSegment, a fixed-size array segment of a queue. The tests read addLast's status as 0
 * when the element is taken, 1 when the segment reports full and 2 once closed. pollFirst returns
 * elements in add order, or null when empty. nextOrCreate builds a successor of twice the size
 * that carries over the remaining elements.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class QueueSegmentTest {

    @Test
    public void pollsInAddOrderAndTracksSize() {
        QueueSegment<String> q = new QueueSegment<>(8, false);
        assertEquals(0, q.addLast("a"));
        assertEquals(0, q.addLast("b"));
        assertEquals(2, q.getSize());
        assertEquals("a", q.pollFirst());
        assertEquals("b", q.pollFirst());
        // pollFirst on an empty segment returns null rather than throwing.
        assertNull(q.pollFirst());
        assertTrue(q.isEmpty());
    }

    @Test
    public void reportsFullTwoSlotsEarly() {
        QueueSegment<Integer> q = new QueueSegment<>(8, true);
        for (int i = 0; i < 6; i++) {
            // After six adds, two of the eight slots are still free, yet the seventh add already
            // returns 1.
            assertEquals(0, q.addLast(i));
        }
        assertEquals(1, q.addLast(6));
    }

    @Test
    public void closedSegmentRejectsAdds() {
        QueueSegment<Integer> q = new QueueSegment<>(4, true);
        assertTrue(q.close());
        assertEquals(2, q.addLast(1));
    }

    @Test
    public void successorKeepsElementsInOrder() {
        QueueSegment<Integer> q = new QueueSegment<>(4, true);
        q.addLast(1);
        q.addLast(2);
        q.pollFirst();
        q.addLast(3);
        // 1 was polled, so 2 and 3 remain. The successor has size 8, double the 4 of this segment,
        // and the old segment's pollFirst now yields REMOVED_MARKER instead of an element.
        QueueSegment<Integer> next = q.nextOrCreate();
        assertEquals(8, next.size);
        assertSame(QueueSegment.REMOVED_MARKER, q.pollFirst());
        // mapItems visits the carried elements in queue order, 2 then 3.
        assertEquals(Arrays.asList(20, 30), next.mapItems(x -> x * 10));
        assertEquals(2, next.pollFirst());
        // New adds to the successor go behind the carried elements, so polling gives 2, 3, 4.
        assertEquals(0, next.addLast(4));
        assertEquals(3, next.pollFirst());
        assertEquals(4, next.pollFirst());
    }

    @Test(expected = IllegalStateException.class)
    public void rejectsSizeThatIsNotPowerOfTwo() {
        // 6 is not a power of two, so the constructor throws IllegalStateException.
        new QueueSegment<Integer>(6, true);
    }
}
