/*
 * Lets callers attach and detach listeners that receive ListenerEvent values.
 */
package unnamed;

public interface CallbackRegistrar {
    void addListener(Listener<ListenerEvent> listener);

    void removeListener(Listener<ListenerEvent> listener);
}
