package unnamed;

/**
 * Reports a missing required value: always throws a NullPointerException carrying the message.
 */
public final class ArgumentFailer {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
