package unnamed;

/**
 * Failures for states that must not occur.
 */
public final class ElementErrors {
    private ElementErrors() {
    }

    /** Always throws IllegalStateException. */
    public static void unreachable() {
        throw new IllegalStateException();
    }
}
