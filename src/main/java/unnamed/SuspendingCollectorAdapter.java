/*
 * Adapts a suspending sink to the Flow collector interface, and emit suspends exactly when the
 * sink's write does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

// Forwards each emitted value to the wrapped suspending sink.
public final class SuspendingCollectorAdapter<T> implements FlowCollector<T> {
    public final SuspendingSink<T> downstream;

    public SuspendingCollectorAdapter(SuspendingSink<? super T> sink) {
        // The sink accepts any supertype of T, so treating it as a T sink only narrows what it
        // receives.
        this.downstream = (SuspendingSink<T>) sink;
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        Object result = this.downstream.write(value, continuation);
        // A suspension marker passes through unchanged, and any other write result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
