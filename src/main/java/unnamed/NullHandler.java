package unnamed;

/**
 * Reports a null found where none is allowed.
 */
public final class NullHandler {
    private NullHandler() {}

    /** Throws NullPointerException with {@code message}; never returns normally. */
    public static void onNull(String message) {
        throw new NullPointerException(message);
    }
}
