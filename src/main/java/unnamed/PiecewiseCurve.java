/*
 * Builds a curve over time from ranges of base time, each mapped to a function of a (position,
 * factor) pair. Builder starts with a constant function over every position and overlays segments
 * on it; build copies them into a PiecewiseCurve. valueAt and nextChangeTime convert a position at
 * a factor to base time with TimeScale, look up the covering segment and apply its function. A
 * result of NEGATIVE_MAX stands for the curve's fallback value.
 */
package unnamed;

import android.util.Pair;

import com.google.common.collect.Range;
import com.google.common.collect.TreeRangeMap;

import java.util.Map;

public final class PiecewiseCurve implements TimeFunction.Evaluator {


    public final TreeRangeMap<Long, PairFloatFunction<Pair<Long, Integer>, Float>> segments =
            TreeRangeMap.create();
    public final float fallback;

    public interface RatioFunction {
        float apply2(long elapsed, long duration);
    }

    public static final class Builder {
        public final TreeRangeMap<Long, PairFloatFunction<Pair<Long, Integer>, Float>> segments =
                TreeRangeMap.create();
        public final float fallback;

        public Builder(final float fallback) {
            this.fallback = fallback;
            // Covers every base time with a constant function, so a position outside all added
            // segments still finds a function.
            segments.put(Range.all(), new ConstantFunction(0));
        }

        public static Float unsetValue(final Pair pair) {
            return NEGATIVE_MAX;
        }

        public static Float noValue(final Pair pair) {
            return NEGATIVE_MAX;
        }

        public Builder addSegment(final long begin, final long duration,
                                   final RatioFunction function) {
            Preconditions4.checkState(begin >= 0);
            Preconditions4.checkState(duration > 1);
            // Maps [begin, begin + duration) in base time, replacing any overlapped part of
            // earlier segments as TreeRangeMap.put does. The function gets the time elapsed since
            // begin and the duration, both converted to the caller's factor.
            segments.put(Range.closedOpen(begin, begin + duration),
                    pair -> function.apply2(pair.first - TimeScale.fromBase(begin, pair.second),
                            TimeScale.fromBase(duration, pair.second)));
            return this;
        }


        public PiecewiseCurve build() {
            return new PiecewiseCurve(segments, fallback);
        }
    }

    public static final float NEGATIVE_MAX = -Float.MAX_VALUE;

    public static final RatioFunction COSINE = PiecewiseCurve::cosine;

    public static final RatioFunction SINE = PiecewiseCurve::sine;

    public static final RatioFunction COMPLEMENT = PiecewiseCurve::complement;

    public static final RatioFunction LINEAR = PiecewiseCurve::linear;

    private PiecewiseCurve(
            final TreeRangeMap<Long, PairFloatFunction<Pair<Long, Integer>, Float>> segments,
            final float fallback) {
        this.segments.putAll(segments);
        this.fallback = fallback;
    }

    /**
     * Quarter cosine wave: 1 at elapsed 0, falling toward 0 as elapsed reaches duration; 5 of 10
     * gives cos(π/4) ≈ 0.707.
     */
    public static float cosine(final long elapsed, final long duration) {
        return (float) Math.cos(elapsed * 1.5707963267948966 / duration);
    }

    /**
     * Ratio elapsed/duration, e.g. 5 of 10 gives 0.5; the cast comes before the division, so it is
     * not integer division.
     */
    public static float linear(final long elapsed, final long duration) {
        return (float) elapsed / duration;
    }

    public static float sine(final long elapsed, final long duration) {
        return (float) Math.sin(elapsed * 1.5707963267948966 / duration);
    }

    public static float complement(final long elapsed, final long duration) {
        // Remaining fraction: 3 of 10 elapsed gives 0.7.
        return (float) (duration - elapsed) / duration;
    }

    /**
     * Returns mod + 1 when the segment value is exactly 1. When the fallback is 1 and the segment
     * yields NEGATIVE_MAX, it returns the segment's end converted to this factor, or
     * Long.MIN_VALUE for an unbounded segment. Otherwise it returns -Long.MAX_VALUE.
     */
    @Override public long nextChangeTime(final long mod, final int factor) {
        Preconditions4.checkArgument(factor > 0);
        Preconditions4.checkState(mod >= 0);
        final long base = TimeScale.toBase(mod, factor);
        final Map.Entry<Range<Long>, PairFloatFunction<Pair<Long, Integer>, Float>>
                entry = segments.getEntry(base);
        final float result =
                entry.getValue().apply(Pair.create(mod, factor));
        if (result == 1) {
            return mod + 1;
        } else {
            if (fallback == 1 && result == NEGATIVE_MAX) {
                return entry.getKey().hasUpperBound()
                        ? TimeScale.fromBase(entry.getKey().upperEndpoint(), factor)
                        : Long.MIN_VALUE;
            } else {
                return -Long.MAX_VALUE;
            }
        }
    }

    @Override public float valueAt(final long mod, final int factor) {
        Preconditions4.checkArgument(factor > 0);
        Preconditions4.checkState(mod >= 0);
        final float result = segments.get(TimeScale.toBase(mod, factor)).apply(Pair.create(mod, factor));
        // NEGATIVE_MAX marks positions where the fallback value applies.
        return result == NEGATIVE_MAX ? fallback : result;
    }
}
