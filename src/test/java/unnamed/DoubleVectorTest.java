/*
 * Checks that a DoubleVector made with arguments 0, 1 and null gets a backing array of 16
 * elements.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DoubleVectorTest {

    @Test
    public void defaultCapacityMaskGivesSixteen() {
        assertEquals(16, new DoubleVector(0, 1, null).elements.length);
    }
}
