package unnamed;

/**
 * Walks the media chunks that could be loaded next for one track.
 */
public interface MediaChunkIterator {
}
