/*
 * Holds a long and, when invoked, casts its argument to Listener.Event and calls onEvent with that
 * value.
 */
package unnamed;

public final class LongEventInvoker implements Consumer.Handler2 {
    public final long value;

    public LongEventInvoker(long value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((Listener.Event) obj).onEvent(this.value);
    }
}
