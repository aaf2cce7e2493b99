package unnamed;

/**
 * Called once when a job completes; the cause is null when it completed normally.
 */
public interface CompletionHandler {
    void invoke(Throwable cause);
}
