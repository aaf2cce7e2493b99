/*
 * A Map base on AbstractMap where entrySet, keySet, size and values are final and each forwards to
 * an overridable hook. Subclasses must supply createEntrySet and put. The default keySetImpl,
 * sizeImpl and valuesImpl fall back to AbstractMap, whose views and size are all derived from
 * entrySet, so createEntrySet alone already yields a working read side.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

abstract public class AbstractEntryMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, MapMarker {
   public AbstractEntryMap() {
   }

   public AbstractEntryMap(int _unused) {
   }

   @Override
   @WriteOperation
   abstract public V put(K key, V value);

   abstract public Set<Map.Entry<K, V>> createEntrySet();

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      return this.createEntrySet();
   }

   @Override
   public final Set<K> keySet() {
      // Unchecked cast: keySetImpl is typed over Object, so an override must return a set whose
      // elements really are K.
      return (Set<K>) this.keySetImpl();
   }

   public Set<Object> keySetImpl() {
      return (Set<Object>) super.keySet();
   }

   @Override
   public final int size() {
      return this.sizeImpl();
   }

   public int sizeImpl() {
      return super.size();
   }

   @Override
   public final Collection<V> values() {
      return (Collection<V>) this.valuesImpl();
   }

   public Collection<Object> valuesImpl() {
      return (Collection<Object>) super.values();
   }
}
