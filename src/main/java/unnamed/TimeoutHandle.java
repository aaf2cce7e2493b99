package unnamed;

/**
 * Cancels a block scheduled to run after a timeout.
 */
public interface TimeoutHandle {
}
