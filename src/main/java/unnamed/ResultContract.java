package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Ties the type parameters P and Q to Marker. Its members give the receiver and the three
 * function objects a holder such as {@link SuspendLambdaHolder} stores.
 */
public interface ResultContract<P, Q> extends Marker {
    Object getReceiver();

    ExecutionContext<Object, Continuation<?>, Object, Unit> getBlock();

    ExecutionContext<Object, Object, Object, Object> getTransform();

    ExecutionContext<Continuation<?>, Object, Object, ExecutionContext<Throwable, Object, CoroutineContext, Unit>> getHandler();
}
