/*
 * Adds helpers on Iterator: forEachElement runs a block on every remaining element in order;
 * asIterator returns the same object under a wider type; withIndex wraps it in an
 * IndexingIterator. Each helper calls getClass on its arguments, so a null argument throws
 * NullPointerException at once.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.IndexedValue;

public class IteratorUtilsKt extends Base {

    public IteratorUtilsKt() {
        super(0);
    }

    public static final <T> void forEachElement(Iterator<? extends T> iterator, Block<? super T, Unit> operation) {
        iterator.getClass();
        operation.getClass();
        while (iterator.hasNext()) {
            operation.invoke(iterator.next());
        }
    }

    public static final <T> Iterator<T> asIterator(Iterator<? extends T> iterator) {
        iterator.getClass();
        // The cast makes no copy; the result is the same iterator object.
        return (Iterator<T>) iterator;
    }

    public static final <T> Iterator<IndexedValue<T>> withIndex(Iterator<? extends T> iterator) {
        iterator.getClass();
        return new IndexingIterator<>(iterator);
    }

    /**
     * The int argument is ignored; both constructors pass 0 to Base.
     */
    public IteratorUtilsKt(int i) {
        super(0);
    }
}
