package unnamed;

/**
 * Where an extractor puts the tracks it finds.
 */
public interface ExtractorOutput {
    /** The output of the track with the given id, made with the given track type on first call. */
    TrackOutput track(int id, int type);
}
