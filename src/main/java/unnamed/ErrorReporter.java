package unnamed;

public final class ErrorReporter {

    public static void failWith(String message, int value) {
        // Never returns normally; failWith("count=", 3) throws with the message "count=3".
        throw new IllegalStateException(message + value);
    }

    /**
     * Puts back the current thread's interrupt flag when t is an InterruptedException, so a
     * caught interruption is not lost; other throwables are left alone.
     */
    public static void report(Throwable t) {
        if (t instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
    }
}
