/*
 * Wraps Collections.singleton: an immutable set that may hold one null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Makes immutable one-element sets.
 */
public final class SingletonSetFactory {
    private SingletonSetFactory() {}

    public static <T> Set<T> of(T element) {
        return Collections.singleton(element);
    }
}
