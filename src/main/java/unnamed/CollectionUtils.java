package unnamed;

import java.util.Collection;

/**
 * Helpers for adding elements to collections.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Adds every element of elements to collection; a Collection is added in one call. Returns
     * whether the collection changed.
     */
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
