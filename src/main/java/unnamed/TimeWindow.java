package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Shares while there are subscribers: starts with the first one, stops stopTimeoutMillis after
 * the last one leaves, and drops the replay cache replayExpirationMillis after that.
 */
public final class TimeWindow implements RangeFactory {
    public final long stopTimeoutMillis;
    public final long replayExpirationMillis;

    public TimeWindow(long stopTimeoutMillis, long replayExpirationMillis) {
        this.stopTimeoutMillis = stopTimeoutMillis;
        this.replayExpirationMillis = replayExpirationMillis;
    }

    @Override
    public SuspendableCollector<Payload> create(ValueSupplier<Integer> subscriptionCount) {
        // kotlinx checks that both times are not negative.
        return Payload.commands(SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis), subscriptionCount);
    }
}
