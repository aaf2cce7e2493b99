/*
 * Wraps a Receiver as a Block: invoke passes the value and the stored receiver to
 * Receivers.deliver, then returns the same value unchanged.
 */
package unnamed;

public final class ConsumerAdapter implements Block {
    public final Receiver callback;

    public ConsumerAdapter(Receiver receiver) {
        this.callback = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        Receivers.deliver(this.callback, value);
        return value;
    }
}
