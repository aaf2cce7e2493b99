package unnamed;

/**
 * Universal listener for simple value notifications.
 *
 * @param <T> The type of the passed value.
 */
public interface Observer<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param value the input value
     */
    void accept(T value);

}
