package unnamed;

/**
 * Stands behind a property of a receiver of type {@code R}: reads and writes its value of type
 * {@code T}.
 */
public interface PropertyDelegate<R, T> {
    T getValue(R thisReference, Accessor<?> property);

    void setValue(R thisReference, Accessor<?> property, T value);
}
