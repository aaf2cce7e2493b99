package unnamed;

/**
 * Reads one elementary stream out of the payloads of a transport stream and writes its samples to
 * a track.
 */
public interface ElementaryStreamReader {
    /** Forgets any partly read data, as after a seek. */
    void reset();

    /** Creates the reader's track in extractorOutput, with an id from idGenerator. */
    void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator);

    /** Gives the time of the packet that starts now, with its flags. */
    void setTimeUs(long timeUs, int flags);

    /** Reads what data holds. */
    void consume(ParsableByteArray data);
}
