package unnamed;

public final class Failures {

    /**
     * Never returns normally. The message is prefix, key and suffix joined in that order.
     */
    public static void failWith(final String prefix, final Object key, final Object suffix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(key).append(suffix).toString());
    }

    /**
     * Never returns normally: reports an operation this target does not support.
     */
    public static void report(final String message) {
        throw new UnsupportedOperationException(message);
    }
}
