package unnamed;

/**
 * A function of one argument: the block a caller hands over to be run on a value.
 */
public interface Block<P, R> {
    R invoke(P p);
}
