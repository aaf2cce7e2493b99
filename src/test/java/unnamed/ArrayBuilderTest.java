/*
 * Checks that an IntArrayList started from two ints keeps every value added after them, in order,
 * and that build returns 1 to 25.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ArrayBuilderTest {

    @Test
    public void listGrowsPastItsInitialElements() {
        IntArrayList list = new IntArrayList(new int[] {1, 2});
        for (int i = 3; i <= 25; i++) {
            list.add(i);
        }
        int[] expected = new int[25];
        for (int i = 0; i < 25; i++) {
            expected[i] = i + 1;
        }
        assertArrayEquals(expected, list.build());
    }
}
