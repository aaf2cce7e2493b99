package unnamed;

import java.io.IOException;

/**
 * Pulls media samples out of a container read from an {@link ExtractorInput}.
 */
public interface StreamCodec {
    /** Whether the input starts like the container this codec reads; may only peek. */
    boolean sniff(ExtractorInput input) throws IOException;

    /** Connects the codec to the output that receives its tracks. */
    void init(CodecConfig output);

    /**
     * Reads from the input: 0 to go on, -1 at the end, 1 to ask for a seek to
     * {@code seekPosition.position} first.
     */
    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    /** Restarts reading at byte {@code position}, which is at media time {@code timeUs}. */
    void seek(long position, long timeUs);

    /** Frees what the codec holds. */
    void release();

    /** Creates the codec that a spec describes. */
    interface ExtractorFactory {
        StreamCodec createExtractor(ExtractorSpec extractorSpec);
    }
}
