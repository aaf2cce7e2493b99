package unnamed;

/**
 * Thrown by a callback when it fails to handle an event.
 */
public class CallbackException extends Exception {
}
