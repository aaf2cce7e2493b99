package unnamed;

/**
 * Static entry for handing a value to a {@link Receiver}.
 */
public final class Receivers {
    @SuppressWarnings("unchecked")
    public static void deliver(Receiver receiver, Object value) {
        receiver.receive(value);
    }
}
