package unnamed;

public final class ArgumentErrors {

    public static void throwIllegalArgument(String str1, float forth, Object obj) {
        // Always throws. The message is str1, forth and obj joined with no separators.
        throw new IllegalArgumentException(new StringBuilder(str1).append(forth).append(obj).toString());
    }

    /** Always throws an IllegalArgumentException carrying {@code message}. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
