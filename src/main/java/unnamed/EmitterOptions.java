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

    /** Whether a collection is written in flow form, block form, or as its contents suit. */
    public enum Mode {
        FLOW,
        BLOCK,
        AUTO
    }
}
