package unnamed;

import java.util.Arrays;

public final class IntArrayList extends ArrayBuilder<int[]> {
    public int[] values;
    public int size;

    public IntArrayList(int[] elements) {
        super(0);
        int[] iArr = elements;
        this.values = iArr;
        this.size = iArr.length;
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
        int minCapacity2 = minCapacity;
        if (this.values.length < minCapacity2) {
            int[] copyOf = Arrays.copyOf(this.values, minCapacity2 < this.values.length * 2 ? this.values.length * 2 : minCapacity2);
            this.values = copyOf;
        }
    }

    public final void add(int value) {
        ArrayBuilder.ensureCapacityDefault(this, 0, 1, (Object) null);
        int[] iArr = this.values;
        int i = this.size;
        this.size = i + 1;
        iArr[i] = value;
    }
}
