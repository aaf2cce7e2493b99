package unnamed;

/**
 * Options for writing scalars back out.
 */
public final class EmitterOptions {
    private EmitterOptions() {
    }

    /** How a scalar is written. */
    public enum Style {
        PLAIN
    }
}
