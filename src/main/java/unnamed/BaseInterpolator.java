package unnamed;

import android.view.animation.Interpolator;

/**
 * An interpolator that can also tell the rate of change at the last point it was asked for.
 */
public abstract class BaseInterpolator implements Interpolator {
    public BaseInterpolator(int _unused) {
    }

    @Override
    public abstract float getInterpolation(float input);

    /** The rate of change of the value at the last interpolated time. */
    public abstract float getVelocity();
}
