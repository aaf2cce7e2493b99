package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Holds a single value.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        // Stored as given. Null is allowed.
        this.value = value;
    }

    /** Records {@code exception} as suppressed by {@code cause}. */
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }

    /** The exceptions suppressed by {@code exception}, in the order they were added. */
    public List<Throwable> getSuppressed(Throwable exception) {
        return Arrays.asList(exception.getSuppressed());
    }
}
