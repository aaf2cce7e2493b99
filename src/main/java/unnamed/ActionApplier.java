package unnamed;

/**
 * Applies actions and settings to the values they act on.
 */
public final class ActionApplier {
    private ActionApplier() {}

    /** Runs {@code config} on {@code target}, which it changes in place. */
    public static void apply(ActionTarget target, ActionContext.Config config) {
        config.configure(target);
    }

    /** The value that results from applying {@code action} to {@code value}. */
    public static Object apply(Object value, ActionRequest.Action action) {
        return action.applyTo(value);
    }
}
