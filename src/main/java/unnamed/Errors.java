package unnamed;

public final class Errors {
    /**
     * Never returns normally: throws an IllegalStateException with the given message.
     */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
