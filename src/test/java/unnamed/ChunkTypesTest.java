/*
 * Tests how ChunkTypes.resolveFlags maps a format tag and bit depth to a value, giving 0 for
 * combinations it does not support. It also checks that classifyType rejects an unknown value with
 * an IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChunkTypesTest {
    @Test
    public void pcmEncodingForWaveType() {
        assertEquals(2, ChunkTypes.resolveFlags(1, 16));
        assertEquals(21, ChunkTypes.resolveFlags(65534, 24));
        assertEquals(4, ChunkTypes.resolveFlags(3, 32));
        // The same tag that gives a value at 32 bits gives 0 at 64 bits.
        assertEquals(0, ChunkTypes.resolveFlags(3, 64));
        assertEquals(0, ChunkTypes.resolveFlags(1, 12));
        assertEquals(0, ChunkTypes.resolveFlags(2, 16));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownEncodingHasNoType() {
        // An input of 5 has no type and throws.
        ChunkTypes.classifyType(5);
    }
}
