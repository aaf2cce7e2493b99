package unnamed;

import java.util.LinkedHashMap;

/**
 * A map of keys to values in the order they were first put, with its entry count in
 * {@link #size}.
 */
public class PersistentOrderedMap<K, V> {
    public final LinkedHashMap<K, V> entries;
    public int size;

    public PersistentOrderedMap(int expectedSize) {
        this.entries = new LinkedHashMap<>(Math.max(16, (int) (expectedSize / 0.75f) + 1));
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
