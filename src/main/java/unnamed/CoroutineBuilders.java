/*
 * Adapts a FlowProducer block into the Function2 that kotlinx.coroutines builders expect, then
 * calls withContext, launch or async with it. The Default variants first replace each argument
 * that the mask marks as left out and then delegate to the plain builders. The argument given in
 * an omitted slot is ignored and may be null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders that take the block as a {@link FlowProducer}; kotlinx.coroutines does the
 * work. The Default variants take Kotlin's default-argument mask: bit 0 set means the context was
 * left out (the empty context is used), bit 1 set means the start mode was left out (DEFAULT).
 */
public final class CoroutineBuilders {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <P1, P2, R> Function2<P1, P2, R> asFunction(FlowProducer block) {
        // Calling getClass on a null block throws NullPointerException here, when the block is
        // adapted, not later when the coroutine first runs it.
        block.getClass();
        // The lambda only casts. Each call forwards both arguments to invoke and returns the
        // block's result unchanged.
        return (p1, p2) -> (R) block.invoke(p1, p2);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Object withContext(CoroutineContext context, FlowProducer<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        // The returned Object comes from kotlinx.coroutines as is: either the block's value or the
        // suspension marker.
        return BuildersKt.withContext(context, (Function2) asFunction(block), continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, FlowProducer<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return BuildersKt.launch(scope, context, start, (Function2) asFunction(block));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Deferred<T> async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, FlowProducer<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return BuildersKt.async(scope, context, start, (Function2) asFunction(block));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, FlowProducer block, int mask, Object marker) {
        // For example, mask 3 replaces both: the empty context and DEFAULT start. Mask 2 keeps the
        // caller's context and sets only the start to DEFAULT. Mask 0 passes both through.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return launch(scope, context, start, block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Deferred asyncDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, FlowProducer block, int mask, Object marker) {
        // The same bits as launchDefault apply. For example, mask 1 swaps in the empty context but
        // keeps the caller's start mode.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return async(scope, context, start, block);
    }
}
