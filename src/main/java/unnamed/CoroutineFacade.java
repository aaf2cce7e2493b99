/*
 * Static pass-through wrappers over CoroutineBuilders and BlockingBuilders that keep no state.
 * Each method forwards its arguments unchanged and returns the builder's result. The suspending
 * variants take the caller's Continuation and return whatever Object the builder returns. The
 * launch and async variants return the Job or Deferred that the builder creates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class CoroutineFacade {
    public static final <T> Object withSuspendingContext(Dispatcher dispatcher, FlowProducer<? super CoroutineScope, ? super Continuation<? super T>, ?> flowProducer, Continuation<? super T> continuation) {
        // Differs from withSuspendingScope only in passing a Dispatcher as the context argument
        // instead of a general CoroutineContext.
        return CoroutineBuilders.withContext(dispatcher, flowProducer, continuation);
    }

    public static final <T> Object withSuspendingScope(CoroutineContext coroutineContext, FlowProducer<? super CoroutineScope, ? super Continuation<? super T>, ?> flowProducer, Continuation<? super T> continuation) {
        return CoroutineBuilders.withContext(coroutineContext, flowProducer, continuation);
    }

    public static final <T> T runBlockingIn(CoroutineContext context, FlowProducer<? super CoroutineScope, ? super Continuation<? super T>, ?> flowProducer) throws InterruptedException {
        // InterruptedException from BlockingBuilders.runBlocking is not handled here; it
        // propagates straight to the caller.
        return BlockingBuilders.runBlocking(context, flowProducer);
    }

    public static Object runBlockingWithDefaults(CoroutineContext context, FlowProducer flowProducer, int i, Object obj) throws InterruptedException {
        // The int and Object arguments reach runBlockingDefault untouched, and this class gives
        // them no meaning, so callers must supply what that builder expects.
        return BlockingBuilders.runBlockingDefault(context, flowProducer, i, obj);
    }

    /**
     * Returns the Job from CoroutineBuilders.launch.
     */
    public static final Job launchIn(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, FlowProducer<? super CoroutineScope, ? super Continuation<? super Unit>, ?> flowProducer) {
        return CoroutineBuilders.launch(scope, coroutineContext, coroutineStart, flowProducer);
    }

    public static Deferred asyncWithDefaults(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, FlowProducer flowProducer, int i, Object obj) {
        // Like runBlockingWithDefaults, passes the trailing int and Object unchanged, here to
        // asyncDefault.
        return CoroutineBuilders.asyncDefault(scope, coroutineContext, coroutineStart, flowProducer, i, obj);
    }

    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, FlowProducer flowProducer, int i, Object obj) {
        // Passes the trailing int and Object unchanged to launchDefault.
        return CoroutineBuilders.launchDefault(scope, coroutineContext, coroutineStart, flowProducer, i, obj);
    }

    public static final <T> Deferred<T> asyncIn(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, FlowProducer<? super CoroutineScope, ? super Continuation<? super T>, ?> flowProducer) {
        return CoroutineBuilders.async(scope, coroutineContext, coroutineStart, flowProducer);
    }
}
