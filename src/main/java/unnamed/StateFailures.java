package unnamed;

/**
 * Throws for a failed state check.
 */
public final class StateFailures {
    private StateFailures() {
    }

    /** Always throws IllegalStateException with the given message. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }
}
