/*
 * Collects doubles in a growable backing array, with size tracking how many slots are used so
 * toArray returns an exact-length copy.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends ArrayBuilderBase<double[]> {

    public double[] values;

    public int size;

    public DoubleArrayBuilder(final double[] values) {
        super(0);
        values.getClass();
        this.values = values;
        // Every element of the passed array counts as existing content.
        this.size = values.length;
        this.ensureCapacity(10);
    }

    public final void append(final double value) {
        // Grows the storage, if needed, to hold one more element
        ArrayBuilderBase.ensureCapacity$default(this, 0, 1, null);
        this.values[this.size++] = value;
    }

    @Override
    public final double[] toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(final int length) {
        final double[] current = this.values;
        // Grows only when too small, to the larger of double and requested length: length 4 asked
        // for 5 becomes 8; asked for 20 becomes 20.
        if (current.length < length) {
            final int doubled = current.length * 2;
            this.values = Arrays.copyOf(current, length < doubled ? doubled : length);
        }
    }
}
