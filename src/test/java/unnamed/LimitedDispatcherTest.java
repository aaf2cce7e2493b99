/*
 * Checks a dispatcher view limited to a set parallelism. Twelve blocks sent through a limit of 2
 * onto a six-thread pool never run more than two at a time. A limit below one is rejected, and a
 * dispatcher is found in itself under its context key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class LimitedDispatcherTest {
    /**
     * Sends every block straight to six threads, more than the limit, so any cap observed comes
     * from the limited view.
     */
    private static final class PoolDispatcher extends Dispatcher {
        final ExecutorService pool = Executors.newFixedThreadPool(6);

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            pool.execute(block);
        }
    }

    @Test
    public void noMoreThanParallelismBlocksRunAtOnce() throws Exception {
        PoolDispatcher pool = new PoolDispatcher();
        Dispatcher limited = pool.limitedParallelism(2, null);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger maxRunning = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(12);
        for (int i = 0; i < 12; i++) {
            limited.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                int now = running.incrementAndGet();
                // Records the highest number of blocks seen running at once.
                maxRunning.accumulateAndGet(now, Math::max);
                try {
                    // The sleep makes blocks overlap, so without a cap the count could exceed 2.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                running.decrementAndGet();
                done.countDown();
            });
        }
        // Waits up to five seconds for all twelve blocks to finish.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(maxRunning.get() <= 2);
        pool.pool.shutdown();
    }

    @Test(expected = IllegalArgumentException.class)
    public void parallelismBelowOneIsRejected() {
        // A parallelism of 0 throws IllegalArgumentException.
        new PoolDispatcher().limitedParallelism(0, null);
    }

    @Test
    public void dispatcherKeyFindsDispatcherInContext() {
        Dispatcher unconfined = new UnconfinedDispatcher();
        // A dispatcher acts as its own context element under KEY.
        assertEquals(unconfined, unconfined.get(Dispatcher.KEY));
        // The unconfined dispatcher reports that no dispatch is needed for the empty context.
        assertEquals(false, unconfined.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        // toString returns the name passed in.
        assertEquals("limited", new LimitedDispatcher(unconfined, 1, "limited").toString());
    }
}
