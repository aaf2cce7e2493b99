/*
 * Gives out one shared empty ordered map, cast to whatever key and value types the caller asks
 * for.
 */
package unnamed;

/**
 * The shared empty {@link PersistentOrderedMap}.
 */
public final class EmptyPersistentMap {
    private static final PersistentOrderedMap<Object, Object> EMPTY = new PersistentOrderedMap<>(0);

    private EmptyPersistentMap() {}

    @SuppressWarnings("unchecked")
    public static <K, V> PersistentOrderedMap<K, V> empty() {
        // The cast goes through wildcards because an Object-to-Object map cannot be cast straight
        // to K and V.
        return (PersistentOrderedMap<K, V>) (PersistentOrderedMap<?, ?>) EMPTY;
    }
}
