package unnamed;

/**
 * Something that can give its state as a value of type {@code T}, e.g. a Bundle to store it in.
 */
public interface ValueSource<T> {
    T getValue();
}
