package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PiecewiseCurveTest {

    private static final int RATE = 1000;

    // 1000 samples per second: sample n is at n ms, so a segment at 1000 us lasting 2000 us covers
    // samples 1 and 2.
    private static PiecewiseCurve linearFadeIn() {
        return new PiecewiseCurve.Builder(0.5f)
                .addSegment(1000, 2000, PiecewiseCurve.LINEAR)
                .build();
    }

    @Test
    public void valueInsideSegmentComesFromItsFunction() {
        PiecewiseCurve curve = linearFadeIn();
        assertEquals(0f, curve.valueAt(1, RATE), 0f);
        assertEquals(0.5f, curve.valueAt(2, RATE), 0f);
    }

    @Test
    public void valueOutsideEverySegmentIsTheFallback() {
        PiecewiseCurve curve = linearFadeIn();
        assertEquals(0.5f, curve.valueAt(0, RATE), 0f);
        assertEquals(0.5f, curve.valueAt(3, RATE), 0f);
    }

    @Test
    public void nextChangeTimeUsesSegmentEndOnlyForUnitFallback() {
        PiecewiseCurve unity = new PiecewiseCurve.Builder(1f)
                .addSegment(1000, 2000, PiecewiseCurve.COMPLEMENT)
                .build();
        // Position 0 lies in the unset range below the segment, which ends where it begins.
        assertEquals(1, unity.nextChangeTime(0, RATE));
        // Inside the segment at its start, COMPLEMENT gives exactly 1.
        assertEquals(2, unity.nextChangeTime(1, RATE));
        // Halfway, the value is 0.5: no unity span.
        assertEquals(-9223372036854775807L, unity.nextChangeTime(2, RATE));
        // After the segment the unset range is unbounded above.
        assertEquals(Long.MIN_VALUE, unity.nextChangeTime(5, RATE));
        assertEquals(-9223372036854775807L, linearFadeIn().nextChangeTime(0, RATE));
    }

    @Test(expected = IllegalStateException.class)
    public void segmentOfOneUnitIsRejected() {
        new PiecewiseCurve.Builder(1f).addSegment(0, 1, PiecewiseCurve.LINEAR);
    }

    @Test
    public void timeScaleConvertsBothWays() {
        assertEquals(48000, TimeScale.fromBase(1000000, 48000));
        assertEquals(500000, TimeScale.toBase(24000, 48000));
    }
}
