package unnamed;

/**
 * Base of the counters: the step each count adds and the value counting starts from.
 */
public abstract class BaseCounter {
    public final int step;
    public final int initial;

    public BaseCounter(int step, int initial) {
        this.step = step;
        this.initial = initial;
    }
}
