package unnamed;

/**
 * A seek map for a stream that cannot be sought; it only knows the duration.
 */
public final class UnseekableSeekMap implements SeekMap {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
