package unnamed;

/**
 * The shared default {@link Transformer2}: the serializer set used when none is given.
 */
public final class Transformers {
    private static final Transformer2 DEFAULT = new Transformer2() {
        @Override
        public String toString() {
            return "Transformers.default";
        }
    };

    private Transformers() {}

    /** Always the same instance. */
    public static Transformer2 defaultTransformer() {
        return DEFAULT;
    }
}
