package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class DoubleVectorTest {

    private static double[] contents(DoubleVector vector) {
        return Arrays.copyOf(vector.elements, vector.size);
    }

    @Test
    public void addAllInsertsInTheMiddleAndGrows() {
        DoubleVector vector = new DoubleVector(2);
        vector.add(1);
        vector.add(4);
        vector.addAll(1, new double[] {2, 3});
        assertArrayEquals(new double[] {1, 2, 3, 4}, contents(vector), 0);
        assertFalse(vector.addAll(4, new double[0]));
        assertEquals(4, vector.size);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void addAllPastTheEndThrows() {
        new DoubleVector(0).addAll(1, new double[] {1});
    }

    @Test
    public void defaultCapacityMaskGivesSixteen() {
        assertEquals(16, new DoubleVector(0, 1, null).elements.length);
    }
}
