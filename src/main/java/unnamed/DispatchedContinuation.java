package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Wraps a continuation so that it resumes through a dispatcher: when the dispatcher needs a
 * dispatch for the context, the resumption runs as a task on it, otherwise right away.
 */
public final class DispatchedContinuation<T> implements Continuation<T> {
    public final Dispatcher dispatcher;
    public final Continuation<? super T> continuation;
    public volatile boolean released;

    public DispatchedContinuation(Dispatcher dispatcher, Continuation<? super T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> continuation.resumeWith(result));
        } else {
            continuation.resumeWith(result);
        }
    }

    /** Called by the dispatcher once the continuation is done with; it is then marked released. */
    public void release() {
        released = true;
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + "]";
    }
}
