package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Something with a lifecycle that others can observe.
 */
public interface LifecycleHolder extends LifecycleOwner {
}
