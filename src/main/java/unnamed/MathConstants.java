/*
 * Double-precision constants derived once at class load. EPSILON is Math.ulp(1.0), which is 2^-52.
 * From it follow SQRT_EPSILON 2^-26, FOURTH_ROOT_EPSILON 2^-13, and their inverses 2^26 and 2^13.
 */
package unnamed;

public final class MathConstants {
    public static final MathConstants DEFAULT = new MathConstants(0);
    public static final double LN_2 = Math.log(2.0d);
    public static final double EPSILON = Math.ulp(1.0d);
    public static final double SQRT_EPSILON = Math.sqrt(MathConstants.EPSILON);
    public static final double FOURTH_ROOT_EPSILON = Math.sqrt(MathConstants.SQRT_EPSILON);
    public static final double INV_SQRT_EPSILON = 1.0d / MathConstants.SQRT_EPSILON;
    public static final double INV_FOURTH_ROOT_EPSILON = 1.0d / MathConstants.FOURTH_ROOT_EPSILON;

    public MathConstants() {
    }

    public MathConstants(int _unused) {
    }
}
