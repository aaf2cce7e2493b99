package unnamed;

/**
 * Tells how long a stream is.
 */
public interface SeekMap {
    /** The duration in microseconds, or the unset-time constant when it is not known. */
    long getDurationUs();
}
