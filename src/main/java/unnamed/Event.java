package unnamed;

/**
 * Provides an instance of T on demand; each implementation decides whether it creates, caches or
 * shares the instance.
 */
public interface Event<T> {
    T get();
}
