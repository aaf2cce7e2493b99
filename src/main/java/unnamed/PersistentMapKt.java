package unnamed;

public final class PersistentMapKt {
    public static final <K, V> LIIilLlL1<K, V> toPersistentMap(LIIilLlL1<K, V> persistentMap) {
        // Empty input returns EmptyPersistentMap.empty() instead of allocating a builder.
        if (persistentMap.isEmpty()) {
            return EmptyPersistentMap.empty();
        }
        // The builder is presized to the source's size, then filled with all its entries.
        PersistentMapBuilder<K, V> builder = new PersistentMapBuilder<>(persistentMap.size);
        builder.putAll(persistentMap);
        return builder;
    }

    public static final LIIilLlL1 asPersistentMap(LIIilLlL1 persistentMap) {
        return toPersistentMap(persistentMap);
    }
}
