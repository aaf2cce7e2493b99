/*
 * Growable int array built on the builder base class: add appends one value, and build returns a
 * copy trimmed to the current size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList extends ArrayBuilder<int[]> {
    public int[] values;
    public int size;

    /**
     * Uses the given array as storage with all its elements counted, then grows the storage to at
     * least 10 slots.
     */
    public IntArrayList(int[] elements) {
        super(0);
        this.values = elements;
        this.size = elements.length;
        ensureCapacity(10);
    }

    @Override
    public int[] build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public int position() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int minCapacity) {
        if (this.values.length < minCapacity) {
            // Grows to double the current length, or to minCapacity if that is larger; for
            // example, length 10 with a need of 11 gives 20.
            this.values = Arrays.copyOf(this.values, minCapacity < this.values.length * 2 ? this.values.length * 2 : minCapacity);
        }
    }

    public final void add(int value) {
        ArrayBuilder.ensureCapacityDefault(this, 0, 1, null);
        this.values[this.size++] = value;
    }
}
