/*
 * Collects ints into a buffer sized once at construction. Each append advances the inherited
 * position, and toArray copies the buffer into a new array.
 */
package unnamed;

public final class IntArrayBuilder extends ArrayBuilder<int[]> {
    public final int[] buffer;

    /**
     * Returns a new array of flattenedSize() length, so later appends leave it unchanged.
     */
    public final int[] toArray() {
        int[] result = new int[this.flattenedSize()];
        copyInto(this.buffer, result);
        return result;
    }

    public final void append(int value) {
        // Appends must stay within the constructor's capacity, since past it the store throws
        // ArrayIndexOutOfBoundsException.
        this.buffer[this.position++] = value;
    }


    public int sizeOf(int[] array) {
        // getClass() only forces a NullPointerException when the array is null.
        array.getClass();
        return array.length;
    }

    @Override
    public int getSize(Object array) {
        int[] ints = (int[]) array;
        ints.getClass();
        return ints.length;
    }

    public IntArrayBuilder(int capacity) {
        super(capacity);
        this.buffer = new int[capacity];
    }


}
