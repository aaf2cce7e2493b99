package unnamed;

/**
 * Shared constants of the media helpers.
 */
public final class TimeMath {
    /** An empty byte array, shared so that callers need not allocate one. */
    public static final byte[] EMPTY_BYTES = new byte[0];

    private TimeMath() {
    }
}
