package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Observes the lifecycle of a {@link LifecycleHolder}.
 */
public interface LifecycleListener extends LifecycleObserver {
}
