package unnamed;

/**
 * Slices of strings.
 */
public final class TextSlice {
    private TextSlice() {}

    /**
     * {@code text} without its first {@code n} characters; empty when it is shorter. A negative
     * {@code n} throws IllegalArgumentException.
     */
    public static String drop(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(Math.min(n, text.length()));
    }
}
