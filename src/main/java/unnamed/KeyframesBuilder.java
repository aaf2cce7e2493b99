package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keyframes that can still be added to; see {@link KeyframeBuildersKt}.
 */
public final class KeyframesBuilder extends ImmutableKeyframes {
    /** The capacity used when none is given. */
    public static final int DEFAULT_CAPACITY = 6;

    public KeyframesBuilder(int capacity) {
        super(Math.max(capacity, 0));
    }

    /**
     * Bit 1 of mask marks capacity as omitted, so the default capacity is used.
     */
    public KeyframesBuilder(int capacity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DEFAULT_CAPACITY : capacity);
    }

    /**
     * Sets the value at time: a time already present gets the new value in place, a new time is
     * appended and the storage grows as needed.
     */
    public void add(long time, float value) {
        for (int i = 0; i < size; i++) {
            if (times[i] == time) {
                values[i] = value;
                return;
            }
        }
        if (size == times.length) {
            int newCapacity = Math.max(size * 2, 1);
            times = Arrays.copyOf(times, newCapacity);
            values = Arrays.copyOf(values, newCapacity);
        }
        times[size] = time;
        values[size] = value;
        size++;
    }
}
