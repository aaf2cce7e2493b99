package unnamed;

import java.util.Arrays;

public final class FloatArrays {
    /** Copies source[start, end) into destination from destinationOffset; the ranges may overlap. */
    public static float[] copyRange(float[] source, float[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /**
     * copyRange with defaults chosen by mask: bit 1 makes destinationOffset 0, bit 2 makes start
     * 0 and bit 3 makes end the length of source; marker is unused.
     */
    public static float[] copyInto(float[] source, float[] destination, int destinationOffset, int start, int end, int mask, Object marker) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            start = 0;
        }
        if ((mask & 8) != 0) {
            end = source.length;
        }
        return copyRange(source, destination, destinationOffset, start, end);
    }

    /** Sorts array[fromIndex, toIndex) in ascending order. */
    public static void sortRange(float[] array, int fromIndex, int toIndex) {
        Arrays.sort(array, fromIndex, toIndex);
    }
}
