/*
 * Pairs a class token with a payload of that type, rejecting null for either when constructed, and
 * gives read access and a readable text form.
 */
package unnamed;

public class Event2<T> {

    public final Class<T> type;
    public final T payload;

    public Event2(Class<T> type, T payload) {
        if (type == null) {
            throw new NullPointerException();
        }
        this.type = type;
        if (payload == null) {
            throw new NullPointerException();
        }
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        // For a String payload "hi" this yields Event{type: class java.lang.String, payload: hi}.
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
