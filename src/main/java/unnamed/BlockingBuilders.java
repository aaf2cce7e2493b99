package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a coroutine block and blocks the calling thread until it completes; kotlinx.coroutines
 * does the work.
 */
public final class BlockingBuilders {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T runBlocking(CoroutineContext context, FlowProducer<? super CoroutineScope, ?, ?> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(context, (Function2) CoroutineBuilders.asFunction(block));
    }

    /**
     * Bit 0 of mask set means the context was left out, and the empty context is used.
     */
    public static Object runBlockingDefault(CoroutineContext context, FlowProducer block, int mask, Object marker) throws InterruptedException {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return runBlocking(context, block);
    }
}
