package unnamed;

/**
 * Delivers events that carry no data of their own.
 */
public final class EventRouter {
    /** The data of an event that has none. */
    public static final EventData NO_DATA = new EventData() {
        @Override
        public String toString() {
            return "EventData[none]";
        }
    };

    private EventRouter() {
    }

    /** Tells payload that the event happened, with no data. */
    public static void handlePayload(RawEvent.EventPayload payload) {
        payload.onEvent(NO_DATA);
    }
}
