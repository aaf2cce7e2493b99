package unnamed;

/**
 * Hands a stored action to the receiver it is meant for.
 */
public final class ActionDispatcher {
    private ActionDispatcher() {
    }

    /**
     * Runs action on receiver: action must be a Consumer.Handler2, or ClassCastException is
     * thrown.
     */
    public static void dispatch(Object receiver, Object action) {
        ((Consumer.Handler2) action).invoke(receiver);
    }
}
