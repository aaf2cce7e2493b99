package unnamed;

public final class DurationRatioFunction implements PiecewiseCurve.RatioFunction {

    public DurationRatioFunction() {
    }

    @Override
    public final float apply2(long dragRatio, long power) {
        // Delegates entirely to PiecewiseCurve.complement and holds no state of its own.
        return PiecewiseCurve.complement(dragRatio, power);
    }

    public DurationRatioFunction(int i) {
    }
}
