/*
 * Checks a latency estimator driven by a fake clock. start and stop around a transfer give one
 * sample in microseconds. The first sample is taken as is and later ones are blended with weight
 * 0.5. Until a complete sample exists, the estimate keeps its unset value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LatencyEstimatorTest {

    private static final class FakeClock implements Clock {
        long now;

        @Override
        public long currentTimeMillis() {
            return now;
        }

        @Override
        public long elapsedRealtime() {
            return now;
        }
    }

    @Test
    public void firstSampleIsTakenAsIsThenWeighted() {
        FakeClock clock = new FakeClock();
        LatencyEstimator estimator = new LatencyEstimator(0.5d, clock);
        DataSpec spec = new DataSpec(null, 0, -1);
        // This value equals Long.MIN_VALUE + 1 and is returned before any sample.
        assertEquals(-9223372036854775807L, estimator.getEstimate());
        estimator.start(spec);
        clock.now += 100;
        estimator.stop(spec);
        // 100 ms is recorded as 100000 µs.
        assertEquals(100_000L, estimator.getEstimate());
        estimator.start(spec);
        clock.now += 300;
        estimator.stop(spec);
        // 0.5 × 100 ms + 0.5 × 300 ms gives 200 ms.
        assertEquals(200_000L, estimator.getEstimate());
    }

    @Test
    public void stopWithoutStartLeavesEstimate() {
        LatencyEstimator estimator = new LatencyEstimator(0.5d, new FakeClock());
        estimator.stop(new DataSpec(null, 0, -1));
        // A stop without a matching start adds no sample.
        assertEquals(-9223372036854775807L, estimator.getEstimate());
    }
}
