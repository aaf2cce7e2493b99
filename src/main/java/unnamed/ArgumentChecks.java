package unnamed;

/**
 * Reports an argument that breaks a precondition.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    /** Always throws an IllegalArgumentException carrying {@code message}. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
