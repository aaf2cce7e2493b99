package unnamed;

/**
 * Finishing strings that are being built.
 */
public final class StringBuilderSupport {
    private StringBuilderSupport() {}

    /** Appends {@code text} and then {@code last} to {@code builder} and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
