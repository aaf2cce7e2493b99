/*
 * Always throws IllegalArgumentException whose message is the prefix and three values joined
 * without separators.
 */
package unnamed;

public final class ArgumentErrors2 {
    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }
}
