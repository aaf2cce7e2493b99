package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A map wrapper that remembers the last entry returned while iterating its key set, so that a
 * following lookup of that same key can be answered from the remembered entry.
 *
 * <p>The remembered entry is cleared whenever the map is changed through {@code put},
 * {@code clear} or {@code remove}.
 */
@NonnullByDefault
public class LastEntryMap<K, V> {

  public final Map<K, V> backingMap;
  @CheckForNull
  public transient volatile Map.Entry<K, V> lastEntry;

  public LastEntryMap(Map<K, V> backingMap) {
    // Fails with NullPointerException at construction on a null map rather than on first use.
    backingMap.getClass();
    this.backingMap = backingMap;
  }

  @CheckForNull
  public final V put(K key, V value) {
    // null keys and values are rejected
    key.getClass();
    value.getClass();

    // Cleared before the map changes, so a later lookup cannot be answered from an entry this
    // write affects.
    clearLastEntry();
    return backingMap.put(key, value);
  }

  public final void clear() {
    clearLastEntry();
    backingMap.clear();
  }

  @CheckForNull
  public final V get(Object key) {
    key.getClass();
    return backingMap.get(key);
  }

  @CheckForNull
  public V lookup(Object key) {
    key.getClass();
    // tries the remembered entry first, then the backing map

    V value = getFromLastEntry(key);
    // A null here means no remembered hit, because put never stores null values.
    return value == null ?
        backingMap.get(key) :
        value;
  }

  @CheckForNull
  public V getFromLastEntry(@CheckForNull Object key) {
    // Read once into a local so the key check and getValue use the same entry.
    Map.Entry<K, V> cached = lastEntry;
    // Keys are compared by identity, so an equal but distinct key object misses here and falls
    // back to the backing map.
    if (cached == null || cached.getKey() != key) {
      return null;
    } else {
      return cached.getValue();
    }
  }

  @CheckForNull
  public final V remove(Object key) {
    key.getClass();
    clearLastEntry(); // removal clears what's in the cache
    return backingMap.remove(key);
  }

  public void clearLastEntry() {
    lastEntry = null;
  }

  public final Set<K> keySet() {
    return new KeySetView<K, V>(this);
  }

  public final boolean containsKey(@CheckForNull Object key) {
    return (getFromLastEntry(key) != null) || backingMap.containsKey(key);
  }

  static class KeySetView<K, V> extends AbstractSet<K> {

    final LastEntryMap<K, V> lastEntryMap;

    KeySetView(LastEntryMap<K, V> lastEntryMap) {
      this.lastEntryMap = lastEntryMap;
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
      return lastEntryMap.containsKey(o);
    }

    @Override
    public ReadOnlyIterator iterator() {
      // Walks entries rather than keys so the iterator can remember the whole entry.
      return new KeySetIterator<K, V>(
          this,
          lastEntryMap.backingMap.entrySet().iterator());
    }

    @Override
    public int size() {
      return lastEntryMap.backingMap.size();
    }

    /** Iterates the keys and remembers each returned entry in the owning map. */
    static class KeySetIterator<K, V> extends ReadOnlyIterator {

      final Iterator iterator;
      final KeySetView<K, V> keySetView;

      KeySetIterator(KeySetView<K, V> keySetView, Iterator iterator) {
        super(0);
        this.iterator = iterator;
        this.keySetView = keySetView;
      }

      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public Object next() {
        Map.Entry<K, V> next = (Map.Entry<K, V>) iterator.next();
        // Each call overwrites the remembered entry; only the most recently returned key is kept.
        keySetView.lastEntryMap.lastEntry = next;
        return next.getKey();
      }
    }
  }
}
