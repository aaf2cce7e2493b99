package unnamed;

/**
 * A placeholder for a function that does nothing (a no-op).
 */
public final class NoOpHolder {

    /** Does nothing. */
    public static void noOp() {
    }

}
