package unnamed;

import java.util.Arrays;

/**
 * A {@link Vector} that grows as values are added.
 */
public final class DoubleVector extends Vector {

    /** The int argument only selects this constructor. */
    public DoubleVector(int initialCapacity, int ignored) {
        super(initialCapacity);
    }

    /** Bit 1 of mask gives the default capacity of 16 instead of initialCapacity. */
    public DoubleVector(int initialCapacity, int mask, Object marker) {
        super((mask & 1) != 0 ? 16 : initialCapacity);
    }

    /** Makes room for at least {@code capacity} values, growing by half again or more. */
    public final void ensureCapacity(int capacity) {
        if (elements.length < capacity) {
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 3 / 2));
        }
    }

    /** Appends {@code element}; always returns true. */
    public final boolean add(double element) {
        ensureCapacity(size + 1);
        elements[size] = element;
        size++;
        return true;
    }

    /**
     * Inserts {@code values} at {@code index}, moving the values from there up; index may equal
     * size. Returns whether anything was added.
     */
    public final boolean addAll(int index, double[] values) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + size);
        }
        if (values.length == 0) {
            return false;
        }
        ensureCapacity(size + values.length);
        System.arraycopy(elements, index, elements, index + values.length, size - index);
        System.arraycopy(values, 0, elements, index, values.length);
        size += values.length;
        return true;
    }
}
