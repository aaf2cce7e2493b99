/*
 * Listener that accepts every event and does nothing with it.
 */
package unnamed;

public final class EventHandler implements Observable.Listener {
    public EventHandler() {}

    // Ignores every event.
    @Override
    public final void onEvent(final Event event) {
    }

    public EventHandler(int i) {}
}
