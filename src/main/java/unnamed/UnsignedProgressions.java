/*
 * Finds the last element of an unsigned int or long progression from first toward last, pulling
 * last back onto the step grid by its modular distance from first. differenceModulo gives (a - b)
 * mod c in unsigned arithmetic.
 */
package unnamed;

public final class UnsignedProgressions {
    // Last value reached when stepping from first toward last, compared as unsigned
    public static final int progressionLastInt(int first, int last, int step) {
            if (step > 0) {
                // With first 0, last 10 and step 3, the result is 10 - (10 mod 3) = 9; when first
                // is not below last, last itself is returned.
                return Integer.compareUnsigned(first, last) >= 0 ? last : last - UnsignedProgressions.differenceModuloInt(last, first, step);
            }
            if (step < 0) {
                // With first 10, last 0 and step -3, the result is 0 + 1 = 1; negating
                // Integer.MIN_VALUE gives itself, which read as unsigned is 2^31.
                return Integer.compareUnsigned(first, last) <= 0 ? last : last + UnsignedProgressions.differenceModuloInt(first, last, -step);
            }
            // A zero step is reported through ArgumentErrors.fail.
            ArgumentErrors.fail("Step is zero.");
            return 0;
    }

    public static final long progressionLastLong(long first, long last, long step) {
            if (step > 0L) {
                return Long.compareUnsigned(first, last) >= 0 ? last : last - UnsignedProgressions.differenceModuloLong(last, first, step);
            }
            if (step < 0L) {
                return Long.compareUnsigned(first, last) <= 0 ? last : last + UnsignedProgressions.differenceModuloLong(first, last, -step);
            }
            ArgumentErrors.fail("Step is zero.");
            return 0L;
    }

    public static final int differenceModuloInt(int a, int b, int c) {
            int ac = Integer.remainderUnsigned(a, c);
            int bc = Integer.remainderUnsigned(b, c);
            int n = Integer.compareUnsigned(ac, bc);
            // Adds c back when the remainder of a is below that of b: a 1, b 5, c 3 gives 1 - 2 +
            // 3 = 2.
            return n >= 0 ? ac - bc : ac - bc + c;
    }

    public static final long differenceModuloLong(long a, long b, long c) {
            long ac = Long.remainderUnsigned(a, c);
            long bc = Long.remainderUnsigned(b, c);
            int n = Long.compareUnsigned(ac, bc);
            return n >= 0 ? ac - bc : ac - bc + c;
    }
}
