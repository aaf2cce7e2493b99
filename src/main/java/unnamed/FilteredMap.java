package unnamed;

import java.util.Map;

/**
 * A {@link BaseMap} with an inner map and a filter on its entries.
 */
@CompatibleAnnotation
public interface FilteredMap<K, V> extends BaseMap<K, V> {

    BaseMap<K, V> inner();

    /**
     * The filter sees whole entries, so it can test a key and its value together.
     */
    EntryTest<? super Map.Entry<K, V>> entryFilter();
}
