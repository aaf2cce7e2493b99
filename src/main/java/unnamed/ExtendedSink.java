package unnamed;

/**
 * Declares no members beyond those of BaseSink.
 */
public interface ExtendedSink extends BaseSink {
}
