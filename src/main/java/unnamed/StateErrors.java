package unnamed;

public final class StateErrors {
    /**
     * Never returns normally: throws an IllegalStateException with the given message.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
