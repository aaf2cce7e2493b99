/*
 * Starts a StringBuilder with key, value and suffix; ("n=", 3, ";") gives n=3;.
 */
package unnamed;

public final class StringUtils {

    public static StringBuilder newBuilder(final String key, final int value, final String suffix) {
        return new StringBuilder(key).append(value).append(suffix);
    }
}
