package unnamed;

/**
 * Gathers the values of a partial result; two partial results are merged by adding one into the
 * other.
 */
public interface Accumulator {
    /** Adds everything {@code other} holds to this accumulator. */
    void addAll(Accumulator other);
}
