/*
 * Copies a persistent ordered map into a new one: an empty input yields the shared empty map,
 * otherwise entries go through a builder.
 */
package unnamed;

public final class PersistentMapKt {
    public static final <K, V> PersistentOrderedMap<K, V> toPersistentMap(PersistentOrderedMap<K, V> persistentMap) {
        if (persistentMap.isEmpty()) {
            return EmptyPersistentMap.empty();
        }
        // The builder is presized from the source's size, filled by putAll, and then returned
        // itself as the resulting map.
        PersistentMapBuilder<K, V> builder = new PersistentMapBuilder<>(persistentMap.size);
        builder.putAll(persistentMap);
        return builder;
    }

    public static final PersistentOrderedMap asPersistentMap(PersistentOrderedMap persistentMap) {
        return toPersistentMap(persistentMap);
    }
}
