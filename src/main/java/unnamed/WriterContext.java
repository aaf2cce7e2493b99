package unnamed;

/**
 * The context a {@link ValueWriter} writes into; set once and then the writer is sealed.
 */
public final class WriterContext {
}
