/*
 * Checks the ObjectArrayUtil array helpers (toArrayImpl, copyRangeInto and copyRange,
 * checkNonNullVarargs) and small collection helpers: IntRanges.until, sizeOrDefault, the Optional
 * conversions and toPersistentMap.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ObjectArrayUtilTest {

    @Test
    public void toArrayImplReusesLargeArrayAndMarksTheEnd() {
        String[] target = {"a", "b", "c", "d", "e"};
        // The target is longer than the list, so it is filled in place, the slot after the last
        // element is set to null, and the later slots keep their old values.
        String[] result = ObjectArrayUtil.toArrayImpl(Arrays.asList("x", "y"), target);
        assertSame(target, result);
        assertArrayEquals(new String[] {"x", "y", null, "d", "e"}, result);
    }

    @Test
    public void toArrayImplGrowsWithTheSameComponentType() {
        // The target is too small, so a new array of the same runtime type is made: String[], not
        // Object[].
        String[] result = ObjectArrayUtil.toArrayImpl(Arrays.asList("x", "y"), new String[1]);
        assertEquals(String[].class, result.getClass());
        assertArrayEquals(new String[] {"x", "y"}, result);
    }

    @Test
    public void copyRangeIntoChecksBoundsAndCopies() {
        Object[] source = {1, 2, 3, 4};
        // Elements at indices 1 and 2 land in a new Integer array of length 2.
        Integer[] dest = ObjectArrayUtil.copyRangeInto(source, 1, 2, new Integer[0]);
        assertArrayEquals(new Integer[] {2, 3}, dest);
        try {
            // A range that does not fit inside the four elements throws IndexOutOfBoundsException.
            ObjectArrayUtil.copyRange(source, 3, 2);
            throw new AssertionError();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void nullElementIsReportedWithItsIndex() {
        try {
            // The message names the index of the null argument.
            ObjectArrayUtil.checkNonNullVarargs("a", null);
            throw new AssertionError();
        } catch (NullPointerException e) {
            assertEquals("at index 1", e.getMessage());
        }
    }

    @Test
    public void rangesAndSizesFromCollectionHelpers() {
        // until leaves out its end, so it yields 2, 3 and 4.
        Iterable<Integer> range = IntRanges.until(2, 5);
        StringBuilder seen = new StringBuilder();
        for (Integer i : range) {
            seen.append(i);
        }
        assertEquals("234", seen.toString());
        // For the range, sizeOrDefault returns the default 7, while for a list it returns the real
        // size.
        assertEquals(7, IterablesKt.sizeOrDefault(range, 7));
        assertEquals(2, IterablesKt.sizeOrDefault(Arrays.asList(1, 2), 7));
        // A range whose start equals its end is empty.
        assertEquals(false, IntRanges.until(3, 3).iterator().hasNext());
    }

    @Test
    public void optionalsAndPersistentMaps() {
        List<String> none = OptionalsKt.toList(java.util.Optional.<String>empty());
        // An empty Optional maps to the shared EmptyList instance.
        assertSame(EmptyList.INSTANCE, none);
        assertEquals(Arrays.asList("v"), OptionalsKt.toList(java.util.Optional.of("v")));
        assertNull(OptionalsKt.orNull(java.util.Optional.empty()));

        PersistentMapBuilder<String, Integer> source = new PersistentMapBuilder<>(2);
        // An empty builder converts to the shared empty map.
        assertSame(EmptyPersistentMap.empty(), PersistentMapKt.toPersistentMap(source));
        PersistentOrderedMap<String, Integer> one = new PersistentMapBuilder<>(1);
        // entries and size are set by hand and kept equal.
        one.entries.put("k", 1);
        one.size = 1;
        source.putAll(one);
        PersistentOrderedMap<String, Integer> copy = PersistentMapKt.toPersistentMap(source);
        // A non-empty source gives a separate map holding the same entry.
        assertNotSame(source, copy);
        assertEquals(1, copy.size);
        assertEquals(Integer.valueOf(1), copy.entries.get("k"));
    }
}
