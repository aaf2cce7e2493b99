package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher confined to no thread: work resumes on whatever thread resumes it, so it never
 * needs a dispatch, and a block handed to dispatch runs at once on the calling thread.
 */
public final class UnconfinedDispatcher extends Dispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        block.run();
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
