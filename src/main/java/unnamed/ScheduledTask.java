package unnamed;

import com.google.common.util.concurrent.ListenableScheduledFuture;

/**
 * A scheduled future that also takes completion listeners.
 */
public interface ScheduledTask<V> extends ListenableScheduledFuture<V> {
}
