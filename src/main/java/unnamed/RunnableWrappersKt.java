package unnamed;

import kotlin.Unit;

/**
 * Returns a Runnable that, when run, invokes this action.
 */
public final class RunnableWrappersKt {

    public static Runnable toRunnable(Action<Unit> action) {
        // Each call wraps the action in a new Runnable that discards its Unit result.
        return new Runnable() {
            @Override
            public final void run() {
                action.invoke();
            }
        };
    }
}
