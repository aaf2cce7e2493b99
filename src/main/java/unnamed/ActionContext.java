package unnamed;

/**
 * Settings that are applied to a target.
 */
public final class ActionContext {
    private ActionContext() {}

    /** A block of settings that configures the target it is applied to. */
    public interface Config {
        void configure(ActionTarget target);
    }
}
