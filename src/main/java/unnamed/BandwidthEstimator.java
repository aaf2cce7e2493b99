package unnamed;

/**
 * Turns transfer samples into a bitrate estimate.
 */
public interface BandwidthEstimator {
    /** Adds a transfer of bytes that took durationUs microseconds. */
    void addSample(long bytes, long durationUs);

    /** The estimate in bits per second, or Long.MIN_VALUE when there are no samples. */
    long getEstimate();

    void reset();
}
