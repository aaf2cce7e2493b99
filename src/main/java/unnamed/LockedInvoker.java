package unnamed;

/**
 * A tool that gives synchronized method access to an object.
 */
public final class LockedInvoker {

    public LockedInvoker() {}

    public LockedInvoker(int i) {}

    /**
     * Runs an action while holding this object's lock.
     *
     * @param action The action to run
     * @return The action's result
     */
    public final synchronized <T> T runSynchronized(Action<? extends T> action) {
        // Actions on the same invoker share its monitor, so they never run concurrently.
        return action.invoke();
    }
}
