/*
 * A read-only list whose size always comes from the subclass's getSize, because size is final.
 * Companion gathers static index checks that throw on bad indexes.
 */
package unnamed;

import java.util.AbstractList;

/**
 * Read-only list base whose size comes from getSize(); Companion holds the index checks.
 */
public abstract class AbstractListBase<E> extends AbstractList<E> {
    public AbstractListBase(int ignored) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Throws unless 0 <= index < size. */
        public static void checkElementIndex(int index, int size) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
        }

        /** Throws unless 0 <= fromIndex <= toIndex <= size. */
        public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
            // Bounds are checked before order. With fromIndex 5, toIndex 3 and size 2, the bounds
            // check throws IndexOutOfBoundsException because 3 > 2. With size 10, the same pair
            // passes that check and gets IllegalArgumentException instead.
            if (fromIndex < 0 || toIndex > size) {
                throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
            }
            if (fromIndex > toIndex) {
                throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
            }
        }
    }
}
