package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope of a coroutine that produces values: it sends them into its channel.
 */
public interface ProducingScope<T> extends CoroutineScope, SuspendingSink<T> {
    /** The channel the values are sent to. */
    SuspendingSink<T> asChannel();
}
