/*
 * Returns the source's own iterator once both arguments pass non-null checks, throwing
 * NullPointerException for either null.
 */
package unnamed;

import java.util.Iterator;

public final class IterableUtils {
    public static Iterator iterator(Maybe source,
                                    Block context) {
        if (source == null) {
            throw new NullPointerException();
        }
        if (context == null) {
            throw new NullPointerException();
        }
        return source.iterator();
    }
}
