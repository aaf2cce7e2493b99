package unnamed;

/**
 * Tells whether a stream can be sought and how long it is.
 */
public interface SeekMap {
    boolean isSeekable();

    /** The duration in microseconds, or the unset-time constant when it is not known. */
    long getDurationUs();
}
