package unnamed;

import java.util.List;

/**
 * The listener types that raw events are delivered to.
 */
public final class RawEvent {
    private RawEvent() {
    }

    /**
     * Receives a list of items.
     */
    public interface ListHandler {
        void handleList(List list);
    }

    /**
     * Receives the data of one event.
     */
    public interface EventPayload {
        void onEvent(EventData data);
    }
}
