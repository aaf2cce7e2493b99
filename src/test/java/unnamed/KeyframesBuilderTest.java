/*
 * Checks that the keyframe builder replaces the value when a time repeats, and grows its parallel
 * time and value arrays beyond the constructor's argument of 1.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class KeyframesBuilderTest {

    @Test
    public void sameTimeReplacesValueAndNewTimesGrowStorage() {
        KeyframesBuilder builder = new KeyframesBuilder(1);
        builder.add(10L, 1f);
        builder.add(20L, 2f);
        // Time 10 already exists, so its value becomes 3 and the size stays at 2.
        builder.add(10L, 3f);
        builder.add(30L, 4f);
        assertEquals(3, builder.size);
        assertArrayEquals(new long[] {10L, 20L, 30L}, Arrays.copyOf(builder.times, builder.size));
        assertArrayEquals(new float[] {3f, 2f, 4f}, Arrays.copyOf(builder.values, builder.size), 0f);
    }
}
