package unnamed;

/**
 * A seek map that also maps byte positions back to times and knows the stream's bitrate and the
 * byte position that bounds its data.
 */
public interface TimedSeeker extends SeekMap {
    /** The time in microseconds of the sample at the given byte position. */
    long getPeriodPositionUs(long windowPositionUs);

    long getPeriodDurationUs();

    int getFirstPeriodIndex();

    long getPositionInFirstPeriodUs();
}
