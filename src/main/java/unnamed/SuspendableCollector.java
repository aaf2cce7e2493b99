/*
 * Source that hands its values to a FlowCollector, taking a Continuation and returning Object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface SuspendableCollector<T> {
    Object collect(final FlowCollector<? super T> collector, final Continuation<? super Unit> continuation);

}
