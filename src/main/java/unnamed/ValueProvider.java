package unnamed;

/**
 * Something that provides values of type {@code T}; {@link ValueSupplier} reads the current one.
 */
public interface ValueProvider<T> {
}
