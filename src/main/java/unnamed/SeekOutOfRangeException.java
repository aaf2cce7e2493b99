package unnamed;

/**
 * Carries the arguments of a seek that could not be honoured; super() is called without a message.
 */
public final class SeekOutOfRangeException extends IllegalStateException {

    /** The timeline. */
    public final Timeline timeline;
    /** The window index specified. */
    public final int windowIndex;
    /** The seek position specified in milliseconds. */
    public final long positionMs;

    /**
     * @param timeline The timeline.
     * @param windowIndex The window index specified.
     * @param positionMs The seek position in that window specified in milliseconds.
     */
    public  SeekOutOfRangeException( Timeline timeline,  int windowIndex,  long positionMs) {
        super();
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
