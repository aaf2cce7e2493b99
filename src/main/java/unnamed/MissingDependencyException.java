package unnamed;

/**
 * Thrown when a component requires an interface that no registered component provides.
 */
public class MissingDependencyException extends RuntimeException {
    public MissingDependencyException(String message) {
        super(message);
    }
}
