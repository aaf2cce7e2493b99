package unnamed;

/**
 * Applies a selector to the char at one index of a sequence.
 */
public final class CharSelectors {
    /**
     * The selector's result for the char at index; an index out of range fails in charAt.
     */
    public static <R> R selectAt(CharSequence chars, int index, Block<? super Character, ? extends R> selector) {
        return selector.invoke(chars.charAt(index));
    }
}
