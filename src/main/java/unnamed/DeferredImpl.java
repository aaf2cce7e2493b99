package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A cold stream made from a block: each collection runs the block anew against the collector.
 */
public final class DeferredImpl<T> implements SuspendableCollector<T> {
    public final ContinuationScope<? super T> block;

    public DeferredImpl(ContinuationScope<? super T> block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // The casts only drop the wildcards; the block emits values of T into the collector.
        return ((ContinuationScope<Object>) block).invoke((FlowCollector<Object>) collector, continuation);
    }
}
