/*
 * Holds a label that toString prints inside angle brackets: label x gives <x>.
 */
package unnamed;

public final class Label2 {

    public final String label;

    public Label2(final String label) {
        this.label = label;
    }

    /**
     * Returns null for this instance itself; any other object is cast unchecked.
     */
    public final <T> T castOther(final Object o) {
        return o == this ? null : (T) o;
    }

    @Override
    public String toString() {
        return StringAppender.appendToString(new StringBuilder("<"), label, '>');
    }
}
