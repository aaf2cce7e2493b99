package unnamed;

import java.util.Collection;

/**
 * Size hints for iterables.
 */
public final class CollectionSizes {
    private CollectionSizes() {}

    /** The size of a collection; for any other iterable, {@code defaultSize}. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
