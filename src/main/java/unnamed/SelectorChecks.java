package unnamed;

/**
 * Argument checks of the selector-based char-sequence helpers.
 */
public final class SelectorChecks {
    /**
     * Checks that both the sequence and the selector are non-null and returns the sequence's
     * length.
     */
    public static int lengthOf(CharSequence chars, Block<?, ?> selector) {
        chars.getClass();
        selector.getClass();
        return chars.length();
    }
}
