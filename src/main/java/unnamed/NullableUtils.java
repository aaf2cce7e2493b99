/*
 * Returns an item's name, or null when the item itself is null.
 */
package unnamed;

public final class NullableUtils {
    public static final String nameOrNull(NamedItem<?> item) {
        return item != null ? item.getName() : null;
    }
}
