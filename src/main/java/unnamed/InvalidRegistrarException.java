package unnamed;

/**
 * Thrown when a class named as a component registrar cannot be used as one.
 */
public class InvalidRegistrarException extends RuntimeException {
}
