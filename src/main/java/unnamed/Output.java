package unnamed;

/**
 * Destination a {@link Processor} writes to.
 */
public interface Output {
}
