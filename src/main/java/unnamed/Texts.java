package unnamed;

/**
 * String building helpers.
 */
public final class Texts {
    private Texts() {}

    /** {@code text} followed by the string form of {@code value}, e.g. ("at index ", 3) gives "at index 3". */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
