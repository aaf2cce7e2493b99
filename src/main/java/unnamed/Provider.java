package unnamed;

/**
 * Hands out an instance on every call to {@link #get()}.
 */
public interface Provider<T> {
    T get();
}
