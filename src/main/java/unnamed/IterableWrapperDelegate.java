/*
 * Exposes a wrapped Iterable as a Maybe; each iterator() call asks the wrapped Iterable for its
 * iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapperDelegate implements Maybe {

    public final Iterable iterable;

    public IterableWrapperDelegate(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator iterator() {
        return this.iterable.iterator();
    }

}
