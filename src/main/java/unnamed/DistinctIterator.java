/*
 * Lazily filters a source iterator so only the first element for each key, as computed by the key
 * selector, is yielded; later elements whose key was already seen are skipped.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctIterator<T, K> extends AbstractIterator<T> {

    public final Iterator<T> source;
    public final HashSet<K> observed;
    public final Block<T, K> keySelector;

    public DistinctIterator(Iterator<? extends T> source, Block<? super T, ? extends K> keySelector) {
        super(0);
        this.source = (Iterator<T>) source;
        this.keySelector = (Block<T, K>) keySelector;
        this.observed = new HashSet();
    }

    @Override
    public void computeNext() {
        T t;
        K keySelect;
        while (this.source.hasNext()) {
            t = this.source.next();
            keySelect = this.keySelector.invoke(t);
            // HashSet.add returns false for a key already recorded, so a duplicate falls through
            // and the loop reads the next element.
            if (this.observed.add(keySelect)) {
                setNext(t);
                return;
            }
        }
        // No element with an unseen key is left.
        state = DONE;
    }
}
