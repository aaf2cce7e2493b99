package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Merges partial results of the same kind into the first one.
 */
public final class MergeUtils {
    private MergeUtils() {
    }

    /**
     * Adds what from holds into into: the elements of a Collection, the entries of a Map.
     * Other kinds throw IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public static void merge(Object into, Object from) {
        if (into instanceof Collection) {
            ((Collection<Object>) into).addAll((Collection<Object>) from);
        } else if (into instanceof Map) {
            ((Map<Object, Object>) into).putAll((Map<Object, Object>) from);
        } else {
            throw new IllegalArgumentException("Cannot merge into " + into);
        }
    }
}
