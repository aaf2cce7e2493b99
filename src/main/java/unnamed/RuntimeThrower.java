package unnamed;

/** Helper to throw RuntimeException with concatenated message. */
public final class RuntimeThrower {

    /**
     * Throws RuntimeException with the message followed by the given object.
     */
    public static void throwWithMessage(String message, Object context) {
        // A null message throws NullPointerException here, before any RuntimeException is built. A
        // null context is appended as "null".
        StringBuilder sb = new StringBuilder(message);
        sb.append(context);
        throw new RuntimeException(sb.toString());
    }
}
