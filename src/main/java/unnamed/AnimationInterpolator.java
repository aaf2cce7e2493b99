/*
 * Sends every interpolation, velocity, formatting and stop query to one active curve, which the
 * two setters switch between a cubic curve and a linear one. The linear curve exists from
 * construction and is the first active curve; the cubic curve is created only on the first cubic
 * setup.
 */
package unnamed;

/**
 * Public interpolator for animation curves, dispatching to cubic and linear implementations.
 */
public class AnimationInterpolator extends BaseInterpolator {
    public CubicBezierInterpolator cubicInterpolator;
    public LinearInterpolator stepInterpolator = new LinearInterpolator();
    public AnimCurve activeInterpolator = stepInterpolator;

    public AnimationInterpolator() {
        super(0);
    }

    public String formatValue(String str, float f) {
        return activeInterpolator.formatWith(str, f);
    }

    /**
     * Later calls reuse the same cubic instance and only replace its control points.
     */
    public void setCubicBezier(float f, float f2, float f3, float f4, float f5, float f6, float f7, int i) {
        if (cubicInterpolator == null) {
            cubicInterpolator = new CubicBezierInterpolator();
        }
        activeInterpolator = cubicInterpolator;
        cubicInterpolator.setControlPoints(f, f2, f3, f4, f5, f6, f7, i);
    }

    @Override
    public float getInterpolation(float f) {
        return activeInterpolator.getInterpolation(f);
    }

    public float getVelocity(float time) {
        return activeInterpolator.getVelocity(time);
    }

    /**
     * Switches back to the shared linear instance. A cubic instance made earlier stays allocated
     * for the next cubic setup.
     */
    public void setLinearCurve(float f, float f2, float f3, float f4, float f5, float f6) {
        LinearInterpolator linearInterpolator = stepInterpolator;
        activeInterpolator = linearInterpolator;
        linearInterpolator.setLinearCurve(f, f2, f3, f4, f5, f6);
    }

    public boolean isDone() {
        return activeInterpolator.isStopped();
    }

    @Override
    public float getVelocity() {
        return activeInterpolator.getVelocity();
    }
}
