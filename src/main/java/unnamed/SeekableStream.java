/*
 * Stream contract: seekability, false unless overridden, plus duration and output.
 */
package unnamed;

public interface SeekableStream {
    default boolean isSeekable() {
        return false;
    }

    void initialize(PlaybackParameters playbackParameters);

    long getDurationUs();

    PlaybackParameters getOutput();
}
