package unnamed;

import com.google.common.collect.Multimap;

import java.util.Map;

/**
 * A {@link Multimap} with an inner map and a filter on its entries.
 */
@CompatibleAnnotation
public interface FilteredMap<K, V> extends Multimap<K, V> {

    Multimap<K, V> inner();

    /**
     * The filter sees whole entries, so it can test a key and its value together.
     */
    EntryTest<? super Map.Entry<K, V>> entryFilter();
}
