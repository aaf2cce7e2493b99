/*
 * Immutable holder of a receiver and three ExecutionContext values (block, transform and handler),
 * set once in a constructor and returned unchanged by the ResultContract getters. The second
 * constructor follows the Kotlin default-argument pattern: it turns the handler into null when
 * mask bit 3 is set, then delegates to the first constructor, so every instance is built there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuspendLambdaHolder<P, Q> implements ResultContract<P, Q> {
    public final ExecutionContext<Object, Continuation<?>, Object, Unit> block;
    public final ExecutionContext<Continuation<?>, Object, Object, ExecutionContext<Throwable, Object, CoroutineContext, Unit>> handler;
    /**
     * Returned as is by getReceiver; the constructor stores it without any check, so it may be
     * null.
     */
    public final Object receiver;
    public final ExecutionContext<Object, Object, Object, Object> transform;

    @Override
    public Object getReceiver() {
        return this.receiver;
    }

    @Override
    public ExecutionContext<Object, Continuation<?>, Object, Unit> getBlock() {
        return this.block;
    }

    @Override
    public ExecutionContext<Object, Object, Object, Object> getTransform() {
        return this.transform;
    }

    @Override
    public ExecutionContext<Continuation<?>, Object, Object, ExecutionContext<Throwable, Object, CoroutineContext, Unit>> getHandler() {
        return this.handler;
    }

    /**
     * Wildcard-typed arguments are narrowed to the exact field types by unchecked casts; because
     * generics are erased at runtime these casts never fail here, and a context of the wrong shape
     * would only fail later, when it is used.
     */
    public SuspendLambdaHolder(Object receiver, ExecutionContext<Object, ? super Continuation<?>, Object, Unit> block, ExecutionContext<Object, Object, Object, ? extends Object> transform, ExecutionContext<? super Continuation<?>, Object, Object, ? extends ExecutionContext<? super Throwable, Object, ? super CoroutineContext, Unit>> handler) {
        this.receiver = receiver;
        this.block = (ExecutionContext<Object, Continuation<?>, Object, Unit>) block;
        this.transform = (ExecutionContext<Object, Object, Object, Object>) transform;
        this.handler = (ExecutionContext<Continuation<?>, Object, Object, ExecutionContext<Throwable, Object, CoroutineContext, Unit>>) handler;
    }

    // Bit 3 of the mask marks the handler as omitted, in which case it is null.
    public SuspendLambdaHolder(Object receiver, ExecutionContext block, ExecutionContext transform, ExecutionContext handler, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 8 or 9 passes null instead of handler, while mask 0 keeps it. Other bits
        // and the marker have no effect.
        this(receiver, block, transform, (defaultsMask & 8) != 0 ? null : handler);
    }
}
