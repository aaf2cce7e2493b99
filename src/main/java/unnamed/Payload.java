package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A command to a shared stream's upstream: start it, stop it, or stop it and drop the values
 * kept for replay.
 */
public enum Payload {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    /**
     * The commands kotlinx's sharing strategy gives for the subscription count, as payloads. The
     * count must be observable, that is a kotlinx StateFlow.
     */
    static SuspendableCollector<Payload> commands(SharingStarted started, ValueSupplier<Integer> subscriptionCount) {
        Flow<SharingCommand> flow = started.command((StateFlow<Integer>) (Object) subscriptionCount);
        return new DeferredImpl<Payload>((collector, continuation) ->
                flow.collect((FlowCollector<SharingCommand>) (command, c) -> collector.emit(Payload.valueOf(command.name()), c), continuation));
    }
}
