package unnamed;

/**
 * A function from a (position, rate) pair to a float value.
 */
public interface PairFloatFunction<P, R> {
    R apply(P p);
}
