/*
 * Tests a sliding-window bitrate estimator that weights samples by the square root of their byte
 * count, and a meter whose transfers are timed against an injected clock. The meter test overlaps
 * two transfers and checks that a single sample covering the whole busy span is reported to
 * listeners only when the last transfer ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BandwidthMeterTest {
    /**
     * Both clock readings return the field now, so a test moves time simply by assigning it.
     */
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
    public void slidingWindowWeightsBySquareRootOfBytes() {
        SlidingWindowBandwidthEstimator estimator = new SlidingWindowBandwidthEstimator(2);
        // An estimator with no samples reports Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, estimator.getEstimate());
        estimator.addSample(100, 1_000_000);   // 800 bit/s, weight 10
        estimator.addSample(400, 1_000_000);   // 3200 bit/s, weight 20
        assertEquals((800 * 10 + 3200 * 20) / 30, estimator.getEstimate());
        // The window holds two samples, so a third pushes out the oldest.
        estimator.addSample(900, 1_000_000);   // evicts the first: 7200 bit/s, weight 30
        assertEquals((3200 * 20 + 7200 * 30) / 50, estimator.getEstimate());
        estimator.reset();
        assertEquals(Long.MIN_VALUE, estimator.getEstimate());
    }

    @Test
    public void overlappingTransfersAreTimedAsOneSpan() {
        FakeClock clock = new FakeClock();
        BandwidthMeter meter = new BandwidthMeter.Builder().setClock(clock).build();
        List<String> samples = new ArrayList<>();
        meter.addEventListener((elapsedMs, bytes, bitrate) -> samples.add(elapsedMs + "/" + bytes + "/" + bitrate));
        meter.onTransferStart(null);
        clock.now = 100;
        meter.onTransferStart(null);
        meter.onBytesTransferred(null, 5000);
        clock.now = 400;
        meter.onTransferEnd(null);
        // Ending one of two open transfers emits nothing.
        assertEquals(0, samples.size());
        clock.now = 500;
        meter.onTransferEnd(null);
        // 5000 bytes over the 500 ms from the first start gives 10_000 bytes/s, which is 80_000
        // bit/s.
        assertEquals(List.of("500/5000/80000"), samples);
        assertEquals(80_000, meter.getBitrateEstimate());
        // reset drops the estimate back to Long.MIN_VALUE.
        meter.reset(1234);
        assertEquals(Long.MIN_VALUE, meter.getBitrateEstimate());
    }
}
