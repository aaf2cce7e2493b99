package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.BitSet;

import org.junit.Test;

public class CharHashSetTest {
    @Test
    public void matchesExactlyTheCharsOfTheSet() {
        BitSet chars = new BitSet();
        for (char c : "aeiou\u0000\u4e2d".toCharArray()) {
            chars.set(c);
        }
        CharMatcher matcher = CharHashSet.fromBitSet(chars, "vowels");
        for (int c = 0; c < 0x5000; c++) {
            assertEquals("char " + c, chars.get(c), matcher.matches((char) c));
        }
        BitSet back = new BitSet();
        matcher.addTo(back);
        assertEquals(chars, back);
        assertEquals("vowels", matcher.toString());
    }

    @Test
    public void tableKeepsLoadAtMostHalf() {
        assertEquals(2, CharHashSet.tableSizeFor(1));
        assertEquals(8, CharHashSet.tableSizeFor(4));
        assertEquals(16, CharHashSet.tableSizeFor(5));
        assertTrue(CharHashSet.tableSizeFor(100) >= 200);
        assertFalse(CharHashSet.fromBitSet(new BitSet(), "none").matches('a'));
    }
}
