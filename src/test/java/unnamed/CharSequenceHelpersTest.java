/*
 * Tests the character-sequence helpers: selecting by key for max and min, where ties keep the
 * first match; comparator-based aggregates; sorted distinct sets; and summing a selected
 * BigInteger per character. Empty input yields null from the OrNull and find variants.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

public class CharSequenceHelpersTest {

    @Test
    public void maxAndMinByKeepFirstOfEqualKeys() {
        // The key is 1 for odd char codes and 0 for even ones.
        Block<Character, Integer> parity = c -> c % 2;
        // 'b' (98) and 'd' (100) are even, 'a' and 'c' odd: the first odd and first even win.
        assertEquals(Character.valueOf('a'), CharSequenceKt.findMaxCharBy("abcd", parity));
        assertEquals(Character.valueOf('b'), CharSequenceKt.findMinCharBy("abcd", parity));
        // An empty sequence has no maximum, so null comes back.
        assertNull(CharSequenceKt.findMaxCharBy("", parity));
    }

    @Test
    public void aggregates() {
        // Among b, a and n, 'n' is the largest char and 'a' the smallest.
        assertEquals(Character.valueOf('n'), CharSequenceAggregates.maxOrNull("banana"));
        assertEquals(Character.valueOf('a'), CharSequenceAggregates.minOrNull("banana"));
        assertNull(CharSequenceAggregates.minOrNull(""));
        Comparator<Character> reverse = Comparator.reverseOrder();
        // The reversed comparator swaps which end counts as max, so maxWith returns 'a'.
        assertEquals(Character.valueOf('a'), CharSequenceAggregates.maxWithOrNull("banana", reverse));
        assertEquals(Character.valueOf('n'), CharSequenceAggregates.minWithOrNull("banana", reverse));
        // Duplicates collapse, leaving a, b, n in ascending order.
        assertEquals(Arrays.asList('a', 'b', 'n'), Arrays.asList(CharSequenceKt.toSortedCharSet("banana").toArray()));
    }

    @Test
    public void sumOfAddsSelectedValuesInOrder() {
        // Each digit char becomes its numeric value, and the sum is 6.
        assertEquals(BigInteger.valueOf(1 + 2 + 3),
                CharSequenceKt.sumOfBigInteger("123", c -> BigInteger.valueOf(c - '0')));
    }
}
