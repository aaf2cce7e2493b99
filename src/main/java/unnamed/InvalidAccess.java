package unnamed;

/**
 * Reports a read of a single value from a JSON array that does not hold exactly one element.
 */
public final class InvalidAccess {
    private InvalidAccess() {
    }

    /** Always throws IllegalStateException. */
    public static void report() {
        throw new IllegalStateException("Array must have size 1");
    }
}
