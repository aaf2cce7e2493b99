/*
 * Wraps Collections.singletonList, so the list rejects changes and may hold null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Makes immutable one-element lists.
 */
public final class SingletonListFactory {
    private SingletonListFactory() {}

    public static <T> List<T> of(T element) {
        return Collections.singletonList(element);
    }
}
