package unnamed;

/**
 * A list of float values kept without boxing in elements[0, size); slots from size up to the
 * array's length are spare.
 */
public class FloatList {
    public static final float[] EMPTY_ELEMENTS = new float[0];

    public float[] elements;
    public int size;

    public FloatList(int initialCapacity) {
        this.elements = initialCapacity == 0 ? EMPTY_ELEMENTS : new float[initialCapacity];
    }

    public final float get(int index) {
        if (index < 0 || index >= size) {
            Preconditions3.fail("Index must be between 0 and size");
        }
        return elements[index];
    }

    /** The first index holding element, or -1. NaN is never found, as == never matches it. */
    public final int indexOf(float element) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(float element) {
        return indexOf(element) >= 0;
    }
}
