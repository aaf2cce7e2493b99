package unnamed;

/**
 * A list of double values kept without boxing in elements[0, size); slots from size up to the
 * array's length are spare.
 */
public class Vector {
    public static final double[] EMPTY_ELEMENTS = new double[0];

    public double[] elements;
    public int size;

    public Vector(int initialCapacity) {
        this.elements = initialCapacity == 0 ? EMPTY_ELEMENTS : new double[initialCapacity];
    }
}
