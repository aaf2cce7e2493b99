package unnamed;

public final class ErrorReporter {

    public static void failWith(String message, int value) {
        // Never returns normally; failWith("count=", 3) throws with the message "count=3".
        throw new IllegalStateException(message + value);
    }
}
