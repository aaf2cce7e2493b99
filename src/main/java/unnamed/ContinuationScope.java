package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A suspending block run against a collector: it emits values into it and returns Unit, or the
 * suspension marker when it suspends.
 */
public interface ContinuationScope<T> {
    Object invoke(FlowCollector<T> collector, Continuation<? super Unit> continuation);
}
