package unnamed;

/**
 * Throws for a rejected argument.
 */
public final class ArgumentFailures {
    private ArgumentFailures() {
    }

    /** Always throws IllegalArgumentException with the given message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
