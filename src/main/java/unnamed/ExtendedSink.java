package unnamed;

/**
 * Declares no members beyond those of Sink.
 */
public interface ExtendedSink extends Sink {
}
