package unnamed;

/**
 * A {@link Chunk} that holds media samples, queued for playback in order.
 */
public abstract class MediaChunk extends Chunk {
}
