package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Starts sharing when the first subscriber comes and never stops.
 */
public final class UnboundedWindow implements RangeFactory {
    public UnboundedWindow(int ignored) {
    }

    @Override
    public SuspendableCollector<Payload> create(ValueSupplier<Integer> subscriptionCount) {
        return Payload.commands(SharingStarted.Companion.getLazily(), subscriptionCount);
    }
}
