package unnamed;

/**
 * Thrown by an AsyncStream when writing, taking or processing an item fails.
 */
public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }

    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
