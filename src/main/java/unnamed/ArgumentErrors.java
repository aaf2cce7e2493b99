package unnamed;

public final class ArgumentErrors {

    public static void throwIllegalArgument(String prefix, float value, Object suffix) {
        // Always throws. The message is prefix, value and suffix joined with no separators.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    /** Always throws an IllegalArgumentException carrying {@code message}. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
