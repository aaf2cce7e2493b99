package unnamed;

/**
 * Types of actions.
 */
public final class ActionTypes {
    private ActionTypes() {}

    /** An action that, applied to a value, gives the value that results: {@link ActionRequest.Action}. */
    public interface Action extends ActionRequest.Action {
    }
}
