package unnamed;

import java.util.Iterator;

/**
 * Turns an iterable into a new iterator over it.
 */
public final class IteratorFunction<E> implements Transformer<Iterable<? extends E>, Iterator<? extends E>> {

    // The int argument is ignored.
    public IteratorFunction(int unused) {
    }

    @Override
    public Iterator<? extends E> apply(Iterable<? extends E> iterable) {
        return iterable.iterator();
    }
}
