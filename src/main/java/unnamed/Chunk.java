package unnamed;

/**
 * A piece of media that is loaded in one go.
 */
public abstract class Chunk {
}
