/*
 * Runs each submitted task synchronously on the calling thread, so task exceptions reach execute's
 * caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public DirectExecutor() {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }

    /**
     * The int argument is ignored.
     */
    public DirectExecutor(int i) {
    }
}
