package unnamed;

/**
 * Base of the counters; the step and the initial value are not kept.
 */
public abstract class BaseCounter {
    public BaseCounter(int step, int initial) {
    }
}
