/*
 * Holds one immutable fragmented flag, with shared FRAGMENTED and UNFRAGMENTED instances.
 */
package unnamed;

public final class FragmentationState implements Describable {
    public static final FragmentationState FRAGMENTED;
    public static final FragmentationState UNFRAGMENTED;
    public final boolean fragmented;

    static {
        FRAGMENTED = new FragmentationState(true);
        UNFRAGMENTED = new FragmentationState(false);
    }

    public FragmentationState(boolean fragmented) {
        this.fragmented = fragmented;
    }

    @Override
    public String toString() {
        // Prints the negated flag as the expected value, so FRAGMENTED shows
        // IncorrectFragmentation{expected=false}.
        return "IncorrectFragmentation{expected=" + !fragmented + "}";
    }
}
