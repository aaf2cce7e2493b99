package unnamed;

/**
 * Holds the callback type that hands one event to a listener.
 */
public final class Consumer {
    private Consumer() {
    }

    /**
     * Delivers one event to the listener it is given; the listener's type is checked by the cast
     * in the implementation.
     */
    public interface Handler2 {
        void invoke(Object receiver);
    }
}
