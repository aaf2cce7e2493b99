package unnamed;

/**
 * Requests that act on a value.
 */
public final class ActionRequest {

    /**
     * An action that, applied to a value, gives the value that results.
     */
    public interface Action {
        Object applyTo(Object value);
    }
}
