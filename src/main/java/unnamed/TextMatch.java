package unnamed;

/**
 * Matching parts of strings.
 */
public final class TextMatch {
    private TextMatch() {}

    /**
     * Whether {@code text} has {@code prefix} at {@code startIndex}. Bit 4 of {@code mask} makes
     * {@code ignoreCase} default to false; {@code marker} is not read.
     */
    public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return text.regionMatches(ignoreCase, startIndex, prefix, 0, prefix.length());
    }
}
