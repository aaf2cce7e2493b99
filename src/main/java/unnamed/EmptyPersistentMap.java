package unnamed;

/**
 * The shared empty {@link LIIilLlL1}.
 */
public final class EmptyPersistentMap {
    private static final LIIilLlL1<Object, Object> EMPTY = new LIIilLlL1<>(0);

    private EmptyPersistentMap() {}

    @SuppressWarnings("unchecked")
    public static <K, V> LIIilLlL1<K, V> empty() {
        return (LIIilLlL1<K, V>) (LIIilLlL1<?, ?>) EMPTY;
    }
}
