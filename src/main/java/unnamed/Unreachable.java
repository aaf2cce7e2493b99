package unnamed;

/**
 * Marks code that no valid state reaches.
 */
public final class Unreachable {
    private Unreachable() {
    }

    /** Always throws IllegalStateException. */
    public static void fail() {
        throw new IllegalStateException();
    }
}
