package unnamed;

import java.util.Arrays;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    /**
     * Compares lexicographically, each byte as an unsigned value; a proper prefix sorts first.
     */
    public static int compareBytes(byte[] first, byte[] second) {
        return Arrays.compareUnsigned(first, second);
    }
}
