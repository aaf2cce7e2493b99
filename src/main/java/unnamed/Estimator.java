package unnamed;

/**
 * Estimates a latency from the transfers it is told about.
 */
public interface Estimator {
    /**
     * Returns the current estimate, or -9223372036854775807 (time unset) while there is none.
     */
    long getEstimate();

    void reset();

    /** A transfer for dataSpec is starting. */
    void start(DataSpec dataSpec);

    /** The transfer for dataSpec has delivered its first data. */
    void stop(DataSpec dataSpec);
}
