package unnamed;

import java.util.Map;

/**
 * A type whose contents can be seen as a map.
 */
public interface MapBacked<K, V> {
    Map<K, ? extends V> asMap();
}
