package unnamed;

import java.util.Arrays;

public final class FloatFills {
    /** Sets array[fromIndex, toIndex) to zero. */
    public static void fill(float[] array, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, 0f);
    }
}
