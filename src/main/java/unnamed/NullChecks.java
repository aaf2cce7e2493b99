package unnamed;

/**
 * Nullness helpers for values known to be non-null.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Returns value typed as non-null; it does not check it. */
    public static <T> T castNonNull(T value) {
        return value;
    }
}
