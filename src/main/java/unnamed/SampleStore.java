package unnamed;

/**
 * Queued samples' bookkeeping.
 */
public final class SampleStore {
    private SampleStore() {
    }

    /** Where a sample's bytes are in the queue, how many there are, and how they are encrypted. */
    public static final class Extras {
        public int size;
        public long offset;
        public TrackOutput.Encryption cryptoData;
    }
}
