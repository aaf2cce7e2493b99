package unnamed;

/**
 * A value supplier that can provide a value of type {@code T}.
 */
public interface ValueSupplier<T> extends ValueProvider<T> {

    /**
     * The current value.
     */
    T getValue();

}
