package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimestampAdjusterTest {

    @Test
    public void firstTimestampMapsToFirstSampleTime() {
        TimestampAdjuster adjuster = new TimestampAdjuster(0);
        // 90000 ticks are one second.
        assertEquals(0L, adjuster.adjustTsTimestamp(90000L));
        assertEquals(1000000L, adjuster.adjustTsTimestamp(180000L));
        assertEquals(-1000000L, adjuster.getTimestampOffset());
    }

    @Test
    public void timestampAfterWrapIsPlacedInNextSpan() {
        TimestampAdjuster adjuster = new TimestampAdjuster(0);
        adjuster.adjustTsTimestamp(90000L);
        adjuster.adjustTsTimestamp(180000L);
        // 2^33 + 10 ticks are exactly 95443717800 us.
        assertEquals(95443717800L - 1000000L, adjuster.adjustTsTimestamp(10L));
    }

    @Test
    public void unwrapPicksNearestSpan() {
        TimestampAdjuster adjuster = new TimestampAdjuster(Long.MAX_VALUE);
        adjuster.unwrapTimestamp(900L);
        // Just below the wrap value is nearer to 900 when read as a negative span.
        assertEquals(-1000L, adjuster.unwrapTimestamp(TimestampAdjuster.PTS_WRAP_VALUE - 90L));
    }
}
