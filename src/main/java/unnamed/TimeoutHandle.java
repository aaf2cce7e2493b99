package unnamed;

/**
 * Cancels a block scheduled to run after a timeout.
 */
public interface TimeoutHandle {
    /** Makes sure the block does not run, if it has not run yet. */
    void dispose();
}
