package unnamed;

import java.util.concurrent.Executor;

/**
 * Lets handlers subscribe to the events of one payload type.
 */
public interface EventSubscriber {
    /**
     * The handler is called on the given executor for each event of the type.
     */
    <T> void subscribe(Class<T> type, Executor executor, Handler<? super T> handler);

    /**
     * The handler is called on the subscriber's default executor.
     */
    <T> void subscribe(Class<T> type, Handler<? super T> handler);

    <T> void unsubscribe(Class<T> type, Handler<? super T> handler);

    interface Handler<T> {
        void handle(Event2<T> event);
    }
}
