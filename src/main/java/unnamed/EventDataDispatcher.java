/*
 * Two-argument handler that passes its stored EventData to whatever payload it is invoked with.
 */
package unnamed;

public final class EventDataDispatcher implements Consumer.Handler2 {

    public final EventData action;

    public EventDataDispatcher(EventData eventData) {
        this.action = eventData;
    }

    @Override
    public final void invoke(Object obj) {
        ((RawEvent.EventPayload) obj).onEvent(this.action);
    }
}
