package unnamed;

import java.lang.reflect.Array;

/**
 * Base of the builders of primitive arrays (T is the array type, e.g. int[]).
 *
 * <p>A fixed-size builder has {@code size} slots; each slot holds either one value (kept by the
 * subclass) or a whole array. {@link #flattenedSize()} is the length of the
 * flattened result and {@link #copyInto} writes it. A growing builder overrides {@link #build},
 * {@link #position()} and {@link #ensureCapacity}.
 */
public abstract class ArrayBuilder<T> {
    public final int size;
    public int position;
    public final Object[] spreads;

    public ArrayBuilder(int size) {
        this.size = size;
        this.spreads = new Object[size];
    }

    /** Returns the length of the given array. */
    public int getSize(Object array) {
        return Array.getLength(array);
    }

    /**
     * The length of the flattened result: an array slot counts its length, any other slot 1.
     */
    public final int flattenedSize() {
        int total = 0;
        for (int i = 0; i < this.size; i++) {
            Object spread = this.spreads[i];
            total += spread != null ? getSize(spread) : 1;
        }
        return total;
    }

    /**
     * Writes the slots in order into result: a value slot copies its entry of values, an array
     * slot the whole array. Returns result.
     */
    public final T copyInto(T values, T result) {
        int valuesIndex = 0;
        int copied = 0;
        for (int i = 0; i < this.size; i++) {
            Object spread = this.spreads[i];
            if (spread != null) {
                if (valuesIndex < i) {
                    System.arraycopy(values, valuesIndex, result, copied, i - valuesIndex);
                    copied += i - valuesIndex;
                }
                int spreadSize = getSize(spread);
                System.arraycopy(spread, 0, result, copied, spreadSize);
                copied += spreadSize;
                valuesIndex = i + 1;
            }
        }
        if (valuesIndex < this.size) {
            System.arraycopy(values, valuesIndex, result, copied, this.size - valuesIndex);
        }
        return result;
    }

    /** The number of slots filled so far. */
    public int position() {
        return this.position;
    }

    /**
     * A fixed-size builder cannot grow: asking for more than its slots fails.
     */
    public void ensureCapacity(int minCapacity) {
        if (minCapacity > this.size) {
            throw new IllegalStateException("Capacity " + this.size + " is fixed; " + minCapacity + " requested");
        }
    }

    /**
     * A fixed-size builder has no build step of its own; its subclass gives the result.
     */
    public T build() {
        throw new UnsupportedOperationException("build is not supported by " + getClass().getName());
    }

    /**
     * Bit 1 of mask marks minCapacity as omitted: room for one more element is asked for.
     */
    public static void ensureCapacityDefault(ArrayBuilder builder, int minCapacity, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        if ((mask & 1) != 0) {
            minCapacity = builder.position() + 1;
        }
        builder.ensureCapacity(minCapacity);
    }
}
