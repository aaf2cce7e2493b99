/*
 * Exercises a growable float list whose backing array and size are read directly. Inserts and
 * removals keep order, bulk operations return whether anything changed, and capacity starts at 16
 * and grows by half. The helpers copy only the first size slots, so stale values past the end
 * never enter a comparison.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class FloatListTest {
    private static float[] contents(FloatArrayList list) {
        return Arrays.copyOf(list.elements, list.size);
    }

    private static FloatArrayList of(float... values) {
        FloatArrayList list = new FloatArrayList();
        list.appendArray(values);
        return list;
    }

    @Test
    public void insertArrayInTheMiddleShiftsTheTail() {
        FloatArrayList list = of(1f, 2f, 5f);
        assertTrue(list.insertArray(2, new float[] {3f, 4f}));
        assertArrayEquals(new float[] {1f, 2f, 3f, 4f, 5f}, contents(list), 0f);
        // Inserting an empty array changes nothing, so it returns false.
        assertFalse(list.insertArray(0, new float[0]));
    }

    @Test
    public void insertAndRemoveAtKeepOrder() {
        FloatArrayList list = of(1f, 3f);
        list.insert(1, 2f);
        // After 2 is inserted at index 1 the list is 1, 2, 3, so index 2 holds 3; removeAt returns
        // the value it takes out.
        assertEquals(3f, list.removeAt(2), 0f);
        assertEquals(1f, list.removeAt(0), 0f);
        assertArrayEquals(new float[] {2f}, contents(list), 0f);
    }

    @Test
    public void removeRangeMovesTheRest() {
        FloatArrayList list = of(0f, 1f, 2f, 3f, 4f, 5f, 6f, 7f);
        // The end index is exclusive: indices 2, 3 and 4 go, and 5, 6 and 7 shift down.
        list.removeRange(2, 5);
        assertArrayEquals(new float[] {0f, 1f, 5f, 6f, 7f}, contents(list), 0f);
    }

    @Test(expected = IllegalArgumentException.class)
    public void removeRangeRejectsEndBeforeStart() {
        // An end below the start throws IllegalArgumentException.
        of(1f, 2f, 3f).removeRange(2, 1);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void getOutsideSizeFails() {
        // Index 1 is past size 1 even though the backing array has room, so get throws.
        of(1f).get(1);
    }

    @Test
    public void retainAllValuesDropsOthersAndNaN() {
        FloatArrayList list = of(1f, Float.NaN, 2f, 3f, 2f);
        // NaN never equals itself, so the NaN element is dropped even though NaN is in the keep
        // set.
        assertTrue(list.retainAllValues(new float[] {2f, 3f, Float.NaN}));
        assertArrayEquals(new float[] {2f, 3f, 2f}, contents(list), 0f);
    }

    @Test
    public void removeAllOfRemovesOneMatchPerEntry() {
        FloatArrayList list = of(1f, 1f, 2f);
        // Each entry of the other list removes one match only, so one of the two 1s stays.
        assertTrue(list.removeAllOf(of(1f, 2f)));
        assertArrayEquals(new float[] {1f}, contents(list), 0f);
    }

    @Test
    public void insertAllCopiesTheOtherList() {
        FloatArrayList list = of(1f, 4f);
        assertTrue(list.insertAll(1, of(2f, 3f)));
        assertArrayEquals(new float[] {1f, 2f, 3f, 4f}, contents(list), 0f);
        // indexOf returns the first matching index.
        assertEquals(2, list.indexOf(3f));
    }

    @Test
    public void capacityGrowsByHalfAndTrimsToSize() {
        FloatArrayList list = new FloatArrayList();
        assertEquals(16, list.capacity());
        list.ensureCapacity(17);
        // Growing from 16 by half gives 24, enough for the requested 17.
        assertEquals(24, list.capacity());
        list.appendArray(new float[] {3f, 1f, 2f});
        // With three elements, trimToSize(1) shrinks the capacity only to 3, never below the
        // element count.
        list.trimToSize(1);
        assertEquals(3, list.capacity());
        list.sort();
        assertArrayEquals(new float[] {1f, 2f, 3f}, contents(list), 0f);
    }
}
