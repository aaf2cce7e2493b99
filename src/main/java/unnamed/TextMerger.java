package unnamed;

/**
 * Joins two pieces of text.
 */
public final class TextMerger {
    private TextMerger() {}

    /** {@code first} followed by {@code second}. */
    public static String merge(String first, String second) {
        return first + second;
    }
}
