package unnamed;

/**
 * Builds index messages from a prefix, a number and a suffix.
 */
public final class IndexMessages {
    private IndexMessages() {
    }

    /** Returns prefix, value and suffix run together, e.g. "Index: 4, Size: ". */
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
