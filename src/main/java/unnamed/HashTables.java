/*
 * Hash helpers for open tables: smear mixes hash codes, and hash maps null to 0, which smears to
 * 0. The sizing helpers cap tables at MAX_CAPACITY, 2^30.
 */
package unnamed;

import javax.annotation.CheckForNull;

@CompatibleAnnotation
public final class HashTables {
    public static final long C1 = -862048943L;
    public static final long C2 = 0x1b873593L;
    public static final int MAX_CAPACITY = 0x40000000;

    // Spreads the bits of a hash code using Murmur3 mixing constants.
    public static int smear(int i) {
        // An int times a long widens to long, so this product is taken in 64 bits before the int
        // cast below.
        long l = i * C1;
        l = Integer.rotateLeft((int) l, 15);
        return (int) (l * C2);
    }

    public static int hash(@CheckForNull Object obj) {
        int hc = obj == null ? 0 : obj.hashCode();
        return smear(hc);
    }

    public static boolean needsGrowth(int n, int tableSize, double loadFactor) {
        return n > loadFactor * tableSize && tableSize < MAX_CAPACITY;
    }

    public static int tableSizeFor(int expectedSize, double loadFactor) {
        expectedSize = Math.max(expectedSize, 2);
        int capacity = Integer.highestOneBit(expectedSize);
        // For example, expectedSize 3 and loadFactor 0.75 give a capacity of 2 with a limit of
        // (int)1.5 = 1. Since 3 > 1, the capacity doubles to 4.
        if (expectedSize > (int) (loadFactor * capacity)) {
            capacity <<= 1;
            // Doubling 2^30 overflows to a negative value, so the capacity falls back to
            // MAX_CAPACITY.
            return capacity > 0 ? capacity : MAX_CAPACITY;
        }
        return capacity;
    }

}
