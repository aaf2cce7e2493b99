package unnamed;

public final class DurationRatioFunction implements PiecewiseCurve.RatioFunction {

    public DurationRatioFunction() {
    }

    @Override
    public final float apply(long dragRatio, long power) {
        // Delegates entirely to PiecewiseCurve.complementRatio and holds no state of its own.
        return PiecewiseCurve.complementRatio(dragRatio, power);
    }

    public DurationRatioFunction(int i) {
    }
}
