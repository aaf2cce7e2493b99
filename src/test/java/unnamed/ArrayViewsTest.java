/*
 * Tests array-backed helpers: a list view over two joined arrays, primitive and object iterators,
 * an unsigned byte-array comparator and a merger that adds one list into another. Each test builds
 * small fixed inputs and checks results and the exceptions at the end of the data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

import org.junit.Test;

public class ArrayViewsTest {
    @Test
    public void concatReadsIntoTheSecondArray() {
        List<String> list = ArrayLists.concat(new String[] {"a", "b", "c"}, new String[] {"d", "e"});
        assertEquals(5, list.size());
        // Index 4 lies past the first array's three elements, so the value comes from index 1 of
        // the second array.
        assertEquals("e", list.get(4));
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), new ArrayList<>(list));
        try {
            list.get(5);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("Index: 5, Size: 5", e.getMessage());
        }
        assertTrue(ArrayLists.concat(new String[0], new String[0]).isEmpty());
    }

    @Test
    public void primitiveIteratorsWalkInOrderThenStop() {
        IntIterator ints = ArrayIterators.intIterator(new int[] {4, 5});
        assertEquals(4, ints.nextInt());
        assertEquals(5, ints.nextInt());
        assertFalse(ints.hasNext());
        try {
            // Once both elements are read, nextInt must throw NoSuchElementException instead of
            // returning a value.
            ints.nextInt();
            fail();
        } catch (NoSuchElementException expected) {
        }
        StringBuilder text = new StringBuilder();
        ArrayIterators.charIterator("hi".toCharArray()).forEachRemaining(text::append);
        ArrayIterators.iteratorOf(new String[] {"!", "?"}).forEachRemaining(text::append);
        assertEquals("hi!?", text.toString());
    }

    @Test
    public void byteArraysCompareUnsignedThenByLength() {
        ByteArrayComparator comparator = new ByteArrayComparator();
        // (byte) 0x80 is -128 as a signed byte but 128 unsigned, so {1} sorts first only when
        // bytes compare unsigned.
        assertTrue(comparator.compare(new byte[] {1}, new byte[] {(byte) 0x80}) < 0);
        // When one array is a prefix of the other, the longer array sorts later.
        assertTrue(comparator.compare(new byte[] {1, 2}, new byte[] {1}) > 0);
        assertEquals(0, comparator.compare(new byte[] {7}, new byte[] {7}));
    }

    @Test
    public void mergeAddsTheSecondIntoTheFirst() {
        List<Integer> first = new ArrayList<>(List.of(1));
        // invoke must return the first list itself, checked by reference, with the second list's
        // items appended to it.
        assertTrue(new ArgMerger().invoke(first, List.of(2, 3)) == first);
        assertEquals(List.of(1, 2, 3), first);
    }
}
