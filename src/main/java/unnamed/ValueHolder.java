package unnamed;

/**
 * Holds a single value.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        // Stored as given. Null is allowed.
        this.value = value;
    }
}
