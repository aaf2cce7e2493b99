package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Lists made of given elements.
 */
public final class Elements {
    private Elements() {
    }

    /**
     * A fixed-size list of head followed by the elements of tail. It views tail, so later writes
     * to that array show through.
     */
    public static final class Prepended<E> extends AbstractList<E> implements Serializable, RandomAccess {
        private static final long serialVersionUID = 0;

        public final E head;
        public final E[] tail;

        public Prepended(E head, E[] tail) {
            this.head = head;
            this.tail = tail;
        }

        @Override
        public int size() {
            // Saturates instead of overflowing when tail is as long as an array can be.
            return tail.length == Integer.MAX_VALUE ? Integer.MAX_VALUE : tail.length + 1;
        }

        @Override
        public E get(int index) {
            if (index < 0 || index >= size()) {
                throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size());
            }
            return index == 0 ? head : tail[index - 1];
        }
    }
}
