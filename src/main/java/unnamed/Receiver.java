package unnamed;

/**
 * Takes values handed to it one at a time.
 */
public interface Receiver<T> {
    void receive(T value);
}
