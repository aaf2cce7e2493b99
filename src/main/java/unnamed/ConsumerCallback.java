package unnamed;

/**
 * Throws ClassCastException if the event is not an EventDispatcher.Listener.
 */
public final class ConsumerCallback implements Consumer.Handler2 {
    public ConsumerCallback() {}

    /**
     * Notifies the passed listener.
     *
     * @param event The listener to notify.
     */
    @Override
    public final void invoke(Object event) {
        ((EventDispatcher.Listener) event).onEvent();
    }

    public ConsumerCallback(int i) {}
}
