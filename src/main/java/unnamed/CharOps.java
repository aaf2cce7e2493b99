package unnamed;

/**
 * Character tests.
 */
public final class CharOps {
    private CharOps() {}

    /** True for Java whitespace and for Unicode space characters such as the no-break space. */
    public static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
