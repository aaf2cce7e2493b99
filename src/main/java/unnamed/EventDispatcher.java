package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Hands published events to the handlers subscribed to their type, each on its executor. Events
 * published before flushPending are queued and delivered by it; after that they go out at once.
 */
public class EventDispatcher implements EventSubscriber, RequestCallback {
    public final Map<Class<?>, ConcurrentHashMap<Handler<Object>, Executor>> handlerMap = new HashMap<>();
    public Queue<Event2<?>> pendingEvents = new ArrayDeque<>();

    public EventDispatcher(Executor defaultExecutor) {
    }

    /**
     * Publishes the event: queued while delivery has not started, otherwise delivered.
     */
    @Override
    public void onRequestCompleted(Event2<?> event) {
        event.getClass();
        synchronized (this) {
            if (pendingEvents != null) {
                pendingEvents.add(event);
                return;
            }
        }
        for (Map.Entry<Handler<Object>, Executor> handlerData : getHandlers(event)) {
            Handler<Object> handler = handlerData.getKey();
            @SuppressWarnings("unchecked")
            Event2<Object> typed = (Event2<Object>) event;
            handlerData.getValue().execute(() -> handler.handle(typed));
        }
    }

    public synchronized Set<Map.Entry<Handler<Object>, Executor>> getHandlers(Event2<?> event) {
        Map<Handler<Object>, Executor> handlers = handlerMap.get(event.getType());
        return handlers == null ? Collections.emptySet() : handlers.entrySet();
    }

    /**
     * Starts delivery and delivers the queued events in the order they were published. Later
     * calls find nothing queued.
     */
    public void flushPending() {
        Queue<Event2<?>> pending = null;
        synchronized (this) {
            if (pendingEvents != null) {
                pending = pendingEvents;
                pendingEvents = null;
            }
        }
        if (pending != null) {
            for (Event2<?> event : pending) {
                onRequestCompleted(event);
            }
        }
    }

    /**
     * Told of an event without any payload.
     */
    public interface Listener {
        void onEvent();
    }
}
