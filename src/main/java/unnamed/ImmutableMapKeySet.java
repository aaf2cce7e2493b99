/*
 * Presents the keys of a backing ooo0 map as a read-only collection. Membership, size and
 * iteration are handed straight to the map, and positional access reads keys from the map's entry
 * list. For serialization, the view is swapped for SerializedKeySet, which holds only the map and
 * returns map.keySet() when it is read back.
 */
package unnamed;

import com.google.common.collect.ooo0;

import java.io.Serializable;

import javax.annotation.CheckForNull;

@CompatibleAnnotation
public final class ImmutableMapKeySet<K, V> extends ImmutableCollectionBase<K> {
    private final ooo0<K, V> map;

    public ImmutableMapKeySet(ooo0<K, V> map) {
        this.map = map;
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public K get(int i) {
        // Index i follows the order of the map's entry list, so the i-th key is the key of the
        // i-th entry.
        return map.entrySet().asList().get(i).getKey();
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public ReadOnlyIterator<K> iterator() {
        return map.keyIterator();
    }

    @Override
    public int size() {
        return map.size();
    }


    @Override
    public Object writeReplace() {
        // Only the backing map is written out, not this view object; readResolve rebuilds the key
        // set from that map.
        return new SerializedKeySet<K>(map);
    }

    // Serialized form; resolves back to the key set of the backing map.
    public static class SerializedKeySet<K> implements Serializable {
        private static final long serialVersionUID = 0;
        final ooo0<K, ?> map;

        public SerializedKeySet(ooo0<K, ?> map) {
            this.map = map;
        }

        public Object readResolve() {
            return this.map.keySet();
        }
    }
}
