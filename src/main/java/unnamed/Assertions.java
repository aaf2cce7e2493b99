package unnamed;

/**
 * Checks that throw when a condition the caller relies on does not hold.
 */
public final class Assertions {
    private Assertions() {}

    /** Throws IllegalArgumentException when {@code expression} is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalStateException when {@code expression} is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalStateException with {@code errorMessage} when {@code expression} is false. */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
