/*
 * A Map that also returns a Map view of itself through asMap.
 */
package unnamed;

import java.util.Map;

public interface KeyedMap<K, V> extends Map<K, V>, MapBacked<K, V>, MapMarker {
   @Override
   Map<K, V> asMap();
}
