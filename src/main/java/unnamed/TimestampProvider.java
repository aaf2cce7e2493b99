package unnamed;

/**
 * Values are in microseconds, as the Us suffix states.
 */
public interface TimestampProvider {
    /**
     * Returns the timestamp.
     */
    long getTimestampUs();
}
