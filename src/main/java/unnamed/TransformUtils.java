package unnamed;

/**
 * Choosing between a given {@link Transformer2} and a default one.
 */
public final class TransformUtils {
    private TransformUtils() {}

    /** {@code transformer} when there is one, otherwise {@code defaultTransformer}. */
    public static Transformer2 orDefault(Transformer2 defaultTransformer, Transformer2 transformer) {
        return transformer != null ? transformer : defaultTransformer;
    }
}
