/*
 * Builds new android.graphics.Matrix objects for scale, translate and rotate, copies a matrix's
 * nine entries out, and combines two matrices into a new one. Each builder allocates a fresh
 * Matrix, so no caller's matrix is changed. The mask-taking variants fill chosen arguments with
 * fixed defaults before delegating.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * Helpers for creating and combining {@link Matrix} instances.
 */
public final class MatrixKt {
    public static final Matrix createScale(float sx, float sy) {
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy);
        return matrix;
    }

    public static final float[] getValues(Matrix matrix) {
        matrix.getClass();
        // Nine floats hold the 3x3 matrix in row-major order, the size Matrix.getValues needs.
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    /** @see Matrix#setTranslate(float, float) */
    public static final Matrix createTranslate(float tx, float ty) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(tx, ty);
        return matrix;
    }

    /** @see Matrix#setTranslate(float, float) */
    public static Matrix createTranslate$default(float f, float f2, int n, Object object) {
        // Bit 1 sets tx and bit 2 sets ty to 0, so n = 3 yields the identity translation.
        if ((n & 1) != 0) {
            f = 0.0f;
        }
        if ((n & 2) != 0) {
            f2 = 0.0f;
        }
        return MatrixKt.createTranslate(f, f2);
    }

    /** @see Matrix#setScale(float, float) */
    public static Matrix createScale$default(float f, float f2, int n, Object object) {
        // Omitted factors default to 1, not 0, so n = 1 with sy = 2 scales only the y axis by 2.
        if ((n & 1) != 0) {
            f = 1.0f;
        }
        if ((n & 2) != 0) {
            f2 = 1.0f;
        }
        return MatrixKt.createScale(f, f2);
    }

    /** @see Matrix#setRotate(float, float, float) */
    public static Matrix createRotate$default(float f, float f2, float f3, int n, Object object) {
        // Only bits 2 and 4 are checked, setting px or py to 0; degrees is always used as passed.
        if ((n & 2) != 0) {
            f2 = 0.0f;
        }
        if ((n & 4) != 0) {
            f3 = 0.0f;
        }
        return MatrixKt.createRotate(f, f2, f3);
    }

    public static final Matrix concat(Matrix matrix, Matrix matrix2) {
        matrix.getClass();
        matrix2.getClass();
        // Copying first leaves matrix unchanged, and preConcat gives matrix × matrix2, so matrix2
        // acts on a point first: concat(translate, scale) scales, then translates.
        Matrix matrix3 = new Matrix(matrix);
        matrix3.preConcat(matrix2);
        return matrix3;
    }

    /** @see Matrix#setRotate(float, float, float) */
    public static final Matrix createRotate(float degrees, float px, float py) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        return matrix;
    }
}
