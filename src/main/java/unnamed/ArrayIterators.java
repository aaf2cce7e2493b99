package unnamed;

import java.util.Iterator;

public final class ArrayIterators {

    /**
     * Each call makes a new iterator over the given array.
     */
    public static final <T> Iterator<T> iteratorOf(T[] array) {
        return new ArrayIterator<>(array);
    }
}
