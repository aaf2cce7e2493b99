package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ArrayBuilderTest {

    @Test
    public void spreadsAreFlattenedBetweenValues() {
        IntArrayBuilder builder = new IntArrayBuilder(4);
        builder.append(1);
        builder.addSpread(new int[] {7, 8});
        builder.append(2);
        builder.addSpread(new int[0]);
        assertArrayEquals(new int[] {1, 7, 8, 2}, builder.toArray());
    }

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
