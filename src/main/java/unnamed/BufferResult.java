package unnamed;

/**
 * What a BufferSink produces when finished.
 */
public final class BufferResult {
}
