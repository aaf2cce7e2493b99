package unnamed;

/**
 * Helpers that append to a StringBuilder and return the text.
 */
public final class StringAppender {
    private StringAppender() {
    }

    /**
     * Appends value and then end to builder, and returns the builder's whole text.
     */
    public static String appendToString(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
