package unnamed;

/**
 * Holds a method that does nothing.
 */
public final class NoOps {

    /**
     * Does nothing.
     */
    public static void doNothing() {}
}
