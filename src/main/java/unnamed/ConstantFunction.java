package unnamed;

import android.util.Pair;

/**
 * The segment of a {@link PiecewiseCurve} that has no value of its own: every position gives
 * {@link PiecewiseCurve#NEGATIVE_MAX}, so the curve's fallback applies.
 */
public final class ConstantFunction implements PairFloatFunction<Pair<Long, Integer>, Float> {
    /** The int argument is ignored. */
    public ConstantFunction(int i) {}

    @Override
    public Float apply(Pair<Long, Integer> pair) {
        return PiecewiseCurve.Builder.unsetValue(pair);
    }
}
