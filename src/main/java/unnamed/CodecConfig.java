package unnamed;

/**
 * The output a {@link StreamCodec} hands its tracks to.
 */
public interface CodecConfig {
    /** Returns the output for the track with the given id and track type. */
    TrackOutput track(int id, int type);

    /** Tells the output that every track has been made. */
    void endTracks();

    /** Hands over how the stream can be sought. */
    void seekMap(SeekMap seekMap);
}
