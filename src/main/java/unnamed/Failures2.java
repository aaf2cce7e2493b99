package unnamed;

public final class Failures2 {
    /**
     * Reports the given message as an error and never returns normally.
     *
     * @param message The error message.
     * @return Nothing.
     */
    public static final Void fail(final String message) {
        Errors.raise(message);
        // If raise returns, throwing null raises a NullPointerException instead.
        throw null;
    }
}
