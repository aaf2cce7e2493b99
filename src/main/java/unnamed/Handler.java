package unnamed;

/**
 * Receives the published events of the type it subscribed to.
 */
public interface Handler<T> {
}
