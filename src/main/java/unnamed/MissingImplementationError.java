package unnamed;

/**
 * Thrown where an operation has no implementation.
 */
public class MissingImplementationError extends Error {
    public static final String DEFAULT_MESSAGE = "An operation is not implemented.";

    public MissingImplementationError(String message) {
        super(message);
    }

    /**
     * Bit 0 of mask stands for an omitted message, which then becomes {@link #DEFAULT_MESSAGE};
     * marker is unused.
     */
    public MissingImplementationError(String message, int mask, Object marker) {
        this((mask & 1) != 0 ? DEFAULT_MESSAGE : message);
    }
}
