package unnamed;

/**
 * Compares int values as unsigned bit patterns.
 */
public final class UnsignedComparator {
    private UnsignedComparator() {}

    /** Negative, zero or positive as {@code a} is below, equal to or above {@code b}, unsigned. */
    public static int compare(int a, int b) {
        return Integer.compareUnsigned(a, b);
    }
}
