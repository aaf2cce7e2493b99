package unnamed;

/**
 * Receives the published events of the type it subscribed to.
 */
public interface Handler<T> {
    void handle(Event2<T> event);
}
