/*
 * Base for iterators that never delete: remove() is final and always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

@CompatibleAnnotation
public abstract class ReadOnlyIterator<E>
implements Iterator<E> {
    public ReadOnlyIterator() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public ReadOnlyIterator(int i) {
    }
}
