package unnamed;

import java.util.Map;

/**
 * A map view over a wrapped map that can compute a value for a key the map lacks.
 */
public interface MapView<K, V> extends Map<K, V> {
    Map<K, V> getMap();

    V getOrCompute(K key);
}
