/*
 * Delegates both the dispatch-needed check and dispatch to a wrapped dispatcher, changing only
 * what toString reports.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Runs blocks on another dispatcher and shows a name of its own.
 */
public final class NamedDispatcher extends Dispatcher {
    /**
     * Receives every scheduling call, so this class keeps no scheduling state of its own.
     */
    public final Dispatcher dispatcher;
    public final String name;

    public NamedDispatcher(Dispatcher dispatcher, String name) {
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        // Only the given name is shown, so the wrapped dispatcher's own description never appears
        // here.
        return name;
    }
}
