package unnamed;

/**
 * The data of one event, handed to each {@link RawEvent.EventPayload} listener.
 */
public interface EventData {
}
