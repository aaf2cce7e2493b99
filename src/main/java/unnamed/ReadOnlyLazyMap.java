/*
 * Wraps an existing map in a read-only view that answers lookups from that map and, for absent
 * keys, computes a value with a factory without storing it. Query methods delegate to the backing
 * map, while clear, put, putAll and remove throw UnsupportedOperationException. The map is held by
 * reference, so changes made through the original map show up here.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ReadOnlyLazyMap<K, V> implements MapView<K, V> {
    public final Map<K, V> backingMap;
    public final Block<K, V> defaultFactory;

    public ReadOnlyLazyMap(Map<K, ? extends V> map, Block<? super K, ? extends V> defaultFactory) {
      // These getClass() calls turn a null map or factory into a NullPointerException at
      // construction.
      map.getClass();
      defaultFactory.getClass();
      // The unchecked casts only widen the wildcard types and make no copy.
      this.backingMap = (Map<K, V>) map;
      this.defaultFactory = (Block<K, V>) defaultFactory;
   }

    @Override
    public final int size() {
      return backingMap.size();
   }

    /**
     * Duplicates size(), just as getEntries, getKeys and getValues duplicate their counterparts.
     */
    public int getSize() {
      return backingMap.size();
   }

    @Override
    public V getOrCompute(K key) {
      Map<K, V> map = backingMap;
      V value = map.get(key);
      // A key mapped to null still counts as present, so only a missing key reaches the factory.
      // With {a=null}, getOrCompute(a) returns null, while getOrCompute(b) calls the factory on
      // every call because the result is never stored.
      if (value == null && !map.containsKey(key)) {
         return defaultFactory.invoke(key);
      }

      return value;
   }

    @Override
    public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

    @Override
    public boolean containsKey(Object key) {
      return backingMap.containsKey(key);
   }

    @Override
    public boolean containsValue(Object value) {
      return backingMap.containsValue(value);
   }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
      return this.backingMap.entrySet();
   }

    public Set<Map.Entry<K, V>> getEntries() {
      return this.backingMap.entrySet();
   }

    @Override
    public boolean equals(Object other) {
      // Equality, hash code and text all come from the backing map.
      return backingMap.equals(other);
   }

    @Override
    public V get(Object key) {
      // Unlike getOrCompute, get never calls the factory.
      return backingMap.get(key);
   }

    @Override
    public int hashCode() {
      return backingMap.hashCode();
   }

    @Override
    public boolean isEmpty() {
      return backingMap.isEmpty();
   }

    @Override
    public final Set<K> keySet() {
      return this.backingMap.keySet();
   }

    public Set<K> getKeys() {
      return this.backingMap.keySet();
   }

    /**
     * Returns the backing map itself rather than this view.
     */
    @Override
    public Map<K, V> getMap() {
      return backingMap;
   }

    @Override
    public V put(K key, V value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

    @Override
    public V remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

    @Override
    public boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

    @Override
    public String toString() {
      return backingMap.toString();
   }

    @Override
    public final Collection<V> values() {
      return this.backingMap.values();
   }

    public Collection<V> getValues() {
      return this.backingMap.values();
   }
}
