/*
 * Factory functions for Vector values backed by DoubleVector. Builders for one, two or three
 * values, and the varargs builders, presize a vector to the count and append each value in order.
 * build and buildSized hand a fresh DoubleVector to a block that fills it, then return that
 * vector. emptyVector and zeroVector both return the single shared EMPTY instance.
 */
package unnamed;

import kotlin.Unit;

public final class VectorBuildersKt {

    /**
     * One instance returned by both emptyVector and zeroVector, so any change made to it is seen
     * by every caller.
     */
    public static final Vector EMPTY = new DoubleVector(0, 0);

    public static final DoubleVector newVector() {
        return new DoubleVector(0, 1, null);
    }

    public static final Vector emptyVector() {
        return EMPTY;
    }

    public static final Vector zeroVector() {
        return EMPTY;
    }

    public static final Vector vector3(final double a, final double b, final double c) {
        return newVector3(a, b, c);
    }

    public static final Vector vectorOf(final double... a) {
        DoubleVector doubleVector = new DoubleVector(a.length, 0);
        // Inserts all of a at index size, after whatever the new vector already holds, keeping the
        // order of a.
        doubleVector.addAll(doubleVector.size, a);
        return doubleVector;
    }

    public static final DoubleVector newVector3(final double a, final double b, final double c) {
        DoubleVector doubleVector = new DoubleVector(3, 0);
        doubleVector.add(a);
        doubleVector.add(b);
        doubleVector.add(c);
        return doubleVector;
    }

    public static final DoubleVector newVector1(final double a) {
        final DoubleVector doubleVector = new DoubleVector(1, 0);
        doubleVector.add(a);
        return doubleVector;
    }

    public static final Vector vector1(final double a) {
        return newVector1(a);
    }

    public static final DoubleVector newVector2(final double a, final double b) {
        final DoubleVector doubleVector = new DoubleVector(2, 0);
        doubleVector.add(a);
        doubleVector.add(b);
        return doubleVector;
    }

    public static final Vector build(final Block<? super DoubleVector, Unit> block) {
        // Uses the same constructor call as newVector, so block receives an equivalent fresh
        // vector.
        final DoubleVector doubleVector = new DoubleVector(0, 1, null);
        block.invoke(doubleVector);
        return doubleVector;
    }

    public static final Vector vector2(final double a, final double b) {
        return newVector2(a, b);
    }

    public static final DoubleVector newVectorOf(final double... a) {
        DoubleVector doubleVector = new DoubleVector(a.length, 0);
        doubleVector.addAll(doubleVector.size, a);
        return doubleVector;
    }

    public static final Vector buildSized(final int vector_count, final Block<? super DoubleVector, Unit> block) {
        final DoubleVector doubleVector = new DoubleVector(vector_count, 0);
        block.invoke(doubleVector);
        return doubleVector;
    }
}
