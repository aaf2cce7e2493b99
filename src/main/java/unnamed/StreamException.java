package unnamed;

/**
 * Thrown by an AsyncStream when writing, taking or processing an item fails.
 */
public class StreamException extends Exception {
}
