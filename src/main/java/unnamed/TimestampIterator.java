package unnamed;

/**
 * Hands out the presentation times at which a still image is shown.
 */
public interface TimestampIterator {
}
