package unnamed;

import java.util.Map;

/**
 * Builds a {@link PersistentOrderedMap} by putting entries into it; the builder is itself the map.
 */
public final class PersistentMapBuilder<K, V> extends PersistentOrderedMap<K, V> {

    public PersistentMapBuilder(int expectedSize) {
        super(expectedSize);
    }

    /** Puts every entry of {@code map}; a key already present takes the new value. */
    public void putAll(PersistentOrderedMap<K, V> map) {
        for (Map.Entry<K, V> entry : map.entries.entrySet()) {
            entries.put(entry.getKey(), entry.getValue());
        }
        size = entries.size();
    }
}
