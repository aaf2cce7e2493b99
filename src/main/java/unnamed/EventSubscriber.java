package unnamed;

/**
 * Lets handlers subscribe to the events of one payload type.
 */
public interface EventSubscriber {
    interface Handler<T> {
        void handle(Event2<T> event);
    }
}
