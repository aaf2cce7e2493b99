package unnamed;

/**
 * Keyframes: a float value at each time, at most one value per time. Seen through this type they
 * can only be read.
 */
public abstract class ImmutableKeyframes {
    public long[] times;
    public float[] values;
    public int size;

    public ImmutableKeyframes(int capacity) {
        this.times = new long[capacity];
        this.values = new float[capacity];
    }
}
