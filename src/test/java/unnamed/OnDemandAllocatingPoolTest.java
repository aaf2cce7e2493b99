/*
 * Checks OnDemandAllocatingPool. Each tryAllocate creates the element for the next slot index
 * through the factory, up to maxSize. close returns the number allocated only the first time and
 * blocks further allocation. drainAll hands back the elements and empties the slots once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class OnDemandAllocatingPoolTest {

    private static OnDemandAllocatingPool<String> pool(int maxSize) {
        // The factory gets the slot index, so the elements are named e0, e1 and so on.
        return new OnDemandAllocatingPool<>(maxSize, index -> "e" + index);
    }

    @Test
    public void allocatesUpToMaxSizeWithSlotIndices() {
        OnDemandAllocatingPool<String> pool = pool(2);
        assertTrue(pool.tryAllocate());
        assertTrue(pool.tryAllocate());
        // Full: still true, nothing more is made.
        assertTrue(pool.tryAllocate());
        // While the pool is open, the control state equals the number of elements allocated.
        assertEquals(2, pool.getControlState());
        assertEquals("[e0, e1]", pool.describeSlots());
    }

    @Test
    public void closeReportsCountOnlyOnceAndStopsAllocation() {
        OnDemandAllocatingPool<String> pool = pool(3);
        pool.tryAllocate();
        pool.tryAllocate();
        // The first close returns the 2 allocated; a second close returns 0.
        assertEquals(2, pool.close());
        assertTrue(pool.isClosed(pool.getControlState()));
        assertEquals(0, pool.close());
        // Once closed, tryAllocate returns false.
        assertFalse(pool.tryAllocate());
        assertEquals("[e0, e1][closed]", pool.describeSlots());
    }

    @Test
    public void drainAllEmptiesSlotsOnce() {
        OnDemandAllocatingPool<String> pool = pool(3);
        pool.tryAllocate();
        pool.tryAllocate();
        assertEquals(Arrays.asList("e0", "e1"), pool.drainAll());
        // Draining clears each slot to null, so a second drain returns nothing.
        assertEquals(null, pool.getSlots().get(0));
        assertTrue(pool.drainAll().isEmpty());
    }
}
