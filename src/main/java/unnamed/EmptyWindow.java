package unnamed;

/**
 * Starts sharing at once and never stops: its only command is START, whatever the count.
 */
public final class EmptyWindow implements RangeFactory {
    public EmptyWindow(int ignored) {
    }

    @Override
    public SuspendableCollector<Payload> create(ValueSupplier<Integer> subscriptionCount) {
        return new DeferredImpl<Payload>((collector, continuation) -> collector.emit(Payload.START, continuation));
    }
}
