package unnamed;

/**
 * Receives events of type E, one call per event.
 */
public interface Listener<E> {
    /**
     * Receives an event that carries a single long value.
     */
    interface Event {
        void onEvent(long value);
    }
}
