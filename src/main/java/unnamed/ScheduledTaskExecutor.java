/*
 * Narrows the scheduling methods of ScheduledExecutorService so each returns a ScheduledTask,
 * which lets callers keep that type without casting. The interface is also AutoCloseable: close
 * has a default body that passes the executor to ExecutorCloser.close, so instances can be used in
 * try-with-resources unless an implementation overrides close.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A {@code ScheduledExecutorService} whose scheduling methods return {@link ScheduledTask}s.
 * @see ScheduledExecutorService
 */
@ApiMarker
public interface ScheduledTaskExecutor extends ScheduledExecutorService, TaskExecutor, AutoCloseable {

    @Override
    ScheduledTask<?> schedule(Runnable command,
                              long delay, TimeUnit unit);

    @Override
    <V> ScheduledTask<V> schedule(Callable<V> callable,
                                  long delay, TimeUnit unit);

    @Override
    ScheduledTask<?> scheduleAtFixedRate(Runnable command,
                                         long initialDelay,
                                         long period,
                                         TimeUnit unit);

    @Override
    ScheduledTask<?> scheduleWithFixedDelay(Runnable command,
                                            long initialDelay,
                                            long delay,
                                            TimeUnit unit);

    @Override
    default void close() {
        ExecutorCloser.close(this);
    }
}
