package unnamed;

/**
 * Holds a value of type T that can be replaced.
 */
public interface Writable<T> {
    void setValue(T value);
}
