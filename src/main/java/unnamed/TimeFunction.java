package unnamed;

/**
 * A value that changes over positions counted in units of a given rate.
 */
public final class TimeFunction {
    private TimeFunction() {}

    /** Evaluates the value at a position of {@code factor} units per second. */
    public interface Evaluator {
        /** The value at position {@code mod}. */
        float valueAt(long mod, int factor);

        /** The position up to which the value stays 1, or a time constant when there is none. */
        long nextChangeTime(long mod, int factor);
    }
}
