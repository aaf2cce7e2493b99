package unnamed;

/**
 * The context an iteration runs in; iterators built for it only require that one is given.
 */
public final class IterationContext {
    public IterationContext() {
    }
}
