package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context that handles the exceptions no one else caught.
 */
public interface UncaughtHandler extends CoroutineContext.Element {
    /** The key the handler is stored under in a context. */
    Key KEY = new Key();

    void handleUncaught(CoroutineContext context, Throwable throwable) throws ReflectiveOperationException;

    final class Key implements CoroutineContext.Key<UncaughtHandler> {
        public Key() {
        }
    }
}
