package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Conversions of lists.
 */
public final class ListConversions {
    private ListConversions() {
    }

    /**
     * Returns a read-only copy of list: later changes to list do not show through.
     */
    public static <T> List<T> convert(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
