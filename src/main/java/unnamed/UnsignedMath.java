/*
 * Unsigned minimum and maximum helpers for int, long, byte and short. The two-argument forms use
 * Integer.compareUnsigned or Long.compareUnsigned, or, for byte and short,
 * UnsignedComparator.compare after masking to 0..255 or 0..65535. The varargs and three-argument
 * forms fold over the two-argument forms. Each result is one of the arguments with its signed bits
 * unchanged.
 */
package unnamed;

public class UnsignedMath {
    public UnsignedMath() {
    }

    /**
     * -1 counts as 4294967295, so minUnsignedInt(-1, 1) returns 1 and maxUnsignedInt(-1, 1)
     * returns -1; on a tie a is returned, which has the same bits as b.
     */
    public static int minUnsignedInt(int a, int b) {
            return Integer.compareUnsigned(a, b) <= 0 ? a : b;
    }

    public static int maxUnsignedInt(int a, int b) {
            return Integer.compareUnsigned(a, b) >= 0 ? a : b;
    }

    /**
     * Works like the int form over 64 bits: minUnsignedLong(-1L, 0L) returns 0L.
     */
    public static long minUnsignedLong(long a, long b) {
            return Long.compareUnsigned(a, b) <= 0 ? a : b;
    }

    public static long maxUnsignedLong(long a, long b) {
            return Long.compareUnsigned(a, b) >= 0 ? a : b;
    }

    public static final byte minUnsignedByte(byte a, byte b) {
            // Masking with 255 turns (byte) -1 into 255 and keeps (byte) 1 as 1, so the comparison
            // sees unsigned values and minUnsignedByte returns 1.
            return UnsignedComparator.compare(a & 255, b & 255) <= 0 ? a : b;
    }

    public static final byte maxUnsignedByte(byte a, byte b) {
            return UnsignedComparator.compare(a & 255, b & 255) >= 0 ? a : b;
    }

    public static final short minUnsignedShort(short a, short b) {
            // Masking with 0xffff turns (short) -32768 into 32768, above 32767, so
            // maxUnsignedShort((short) -32768, (short) 32767) returns -32768.
            return UnsignedComparator.compare(a & 0xffff, b & 0xffff) <= 0 ? a : b;
    }

    public static final short maxUnsignedShort(short a, short b) {
            return UnsignedComparator.compare(a & 0xffff, b & 0xffff) >= 0 ? a : b;
    }

    public static final int minUnsignedInts(int first, int... rest) {
        // Folds left from first: an empty rest returns first, and a null rest array throws
        // NullPointerException in the for-each loop.
        int min = first;
        for (int e : rest) {
            min = UnsignedMath.minUnsignedInt(min, e);
        }
        return min;
    }

    public static final int maxUnsignedInts(int first, int... rest) {
        // Same fold with maxUnsignedInt: maxUnsignedInts(1, -2, 3) returns -2, the largest value
        // read as unsigned.
        int max = first;
        for (int e : rest) {
            max = UnsignedMath.maxUnsignedInt(max, e);
        }
        return max;
    }

    public static final long minUnsignedLongs(long first, long... rest) {
        long min = first;
        for (long e : rest) {
            min = UnsignedMath.minUnsignedLong(min, e);
        }
        return min;
    }

    public static final long maxUnsignedLongs(long first, long... rest) {
        long max = first;
        for (long e : rest) {
            max = UnsignedMath.maxUnsignedLong(max, e);
        }
        return max;
    }

    public static final byte minUnsignedBytes(byte first, byte... rest) {
        byte min = first;
        for (byte e : rest) {
            min = UnsignedMath.minUnsignedByte(min, e);
        }
        return min;
    }

    public static final byte maxUnsignedBytes(byte first, byte... rest) {
        byte max = first;
        for (byte e : rest) {
            max = UnsignedMath.maxUnsignedByte(max, e);
        }
        return max;
    }

    public static final short minUnsignedShorts(short first, short... rest) {
        short min = first;
        for (short e : rest) {
            min = UnsignedMath.minUnsignedShort(min, e);
        }
        return min;
    }

    public static final short maxUnsignedShorts(short first, short... rest) {
        short max = first;
        for (short e : rest) {
            max = UnsignedMath.maxUnsignedShort(max, e);
        }
        return max;
    }

    public static final int minOfThreeUnsignedInts(int a, int b, int c) {
            // Reduces b and c first, then compares a with that result: minOfThreeUnsignedInts(5,
            // -1, 3) gives min(5, 3) = 3.
            return UnsignedMath.minUnsignedInt(a, UnsignedMath.minUnsignedInt(b, c));
    }

    public static final int maxOfThreeUnsignedInts(int a, int b, int c) {
            return UnsignedMath.maxUnsignedInt(a, UnsignedMath.maxUnsignedInt(b, c));
    }

    public static final long minOfThreeUnsignedLongs(long a, long b, long c) {
            return UnsignedMath.minUnsignedLong(a, UnsignedMath.minUnsignedLong(b, c));
    }

    public static final long maxOfThreeUnsignedLongs(long a, long b, long c) {
            return UnsignedMath.maxUnsignedLong(a, UnsignedMath.maxUnsignedLong(b, c));
    }

    public static final byte minOfThreeBytes(byte a, byte b, byte c) {
            return UnsignedMath.minUnsignedByte(a, UnsignedMath.minUnsignedByte(b, c));
    }

    public static final byte maxOfThreeBytes(byte a, byte b, byte c) {
            return UnsignedMath.maxUnsignedByte(a, UnsignedMath.maxUnsignedByte(b, c));
    }

    public static final short minOfThreeUnsignedShorts(short a, short b, short c) {
            return UnsignedMath.minUnsignedShort(a, UnsignedMath.minUnsignedShort(b, c));
    }

    public static final short maxOfThreeUnsignedShorts(short a, short b, short c) {
            return UnsignedMath.maxUnsignedShort(a, UnsignedMath.maxUnsignedShort(b, c));
    }

    public UnsignedMath(int i) {
    }
}
