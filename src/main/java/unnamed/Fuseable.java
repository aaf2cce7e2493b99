/*
 * Describes a collector that can be fused with a coroutine context, a buffer capacity and an
 * overflow policy to give a new collector. The nested helper fills in defaults picked by a bit
 * mask and then calls fuse. A non-null handler is reported as unsupported and yields null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public interface Fuseable<T> extends SuspendableCollector<T> 
{
    SuspendableCollector<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
    public static final class DefaultImpls 
    {
        // Applies the default arguments selected by the bit mask before delegating to fuse
        public static SuspendableCollector fuse(Fuseable fuseable, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object handler) 
        {
            if (handler == null) 
            {
                // Each mask bit marks one omitted argument: bit 1 is the context, bit 2 the
                // capacity and bit 4 the overflow policy, so mask 6 keeps the passed context.
                if ((mask & 1) != 0) 
                {
                    context = EmptyCoroutineContext.INSTANCE;
                }
                if ((mask & 2) != 0) 
                {
                    capacity = -3;
                }
                if ((mask & 4) != 0) 
                {
                    onBufferOverflow = BufferOverflow.SUSPEND;
                }
                return fuseable.fuse(context, capacity, onBufferOverflow);
            }
            Failures.report("Super calls with default arguments not supported in this target, function: fuse");
            return null;
        }
    }
}
