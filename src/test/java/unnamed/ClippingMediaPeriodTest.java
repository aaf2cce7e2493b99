/*
 * Tests ClippingMediaPeriod, which wraps a MediaPeriod and confines it to a start–end window. It
 * clamps positions and seek results into the window and trims seek tolerances so they do not reach
 * past its edges. Buffered positions past the end are reported as end of source. Samples at or
 * after the end are turned into end of stream. An initial discontinuity is reported once.
 * FakePeriod returns whatever values the test assigns, and FakeStream always yields one sample at
 * a fixed time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.StreamKey;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

public class ClippingMediaPeriodTest {

    /** A period whose answers the test sets. */
    static class FakePeriod implements MediaPeriod {
        /**
         * Serves as both the buffered position and the next load position.
         */
        long bufferedUs;
        long seekResultUs;
        /**
         * Left at this value, no discontinuity is pending, and it is the value the clipping period
         * is expected to hand back once it has nothing to report.
         */
        long discontinuityUs = -9223372036854775807L;
        SampleStream stream;
        /**
         * While negative, selectTracks answers with the requested position; otherwise it answers
         * with this value.
         */
        long enableUs = -1;

        public void prepare(MediaPeriodCallback callback, long positionUs) {}
        public void maybeThrowPrepareError() {}
        public TrackGroupArray getTrackGroups() { return null; }
        public List<StreamKey> getStreamKeys(List<TrackSelection> trackSelections) { return null; }
        public long selectTracks(TrackSelection[] s, boolean[] m, SampleStream[] streams, boolean[] r, long positionUs) {
            // Puts the test's stream in the only slot so the clipping period wraps that stream.
            streams[0] = stream;
            return enableUs >= 0 ? enableUs : positionUs;
        }
        public void discardBuffer(long positionUs, boolean toKeyframe) {}
        public long readDiscontinuity() { return discontinuityUs; }
        public long seekToUs(long positionUs) { return seekResultUs; }
        public long seekToUsWithParameters(long positionUs, SeekParameters p) { return positionUs; }
        public long getBufferedPositionUs() { return bufferedUs; }
        public long getNextLoadPositionUs() { return bufferedUs; }
        public boolean continueLoading(LoadingInfo loadingInfo) { return false; }
        public boolean isLoading() { return false; }
        public void reevaluateBuffer(long positionUs) {}
        public void release() {}
    }

    /** A stream that reads one sample at a fixed time. */
    static class FakeStream implements SampleStream {
        final long sampleTimeUs;
        FakeStream(long sampleTimeUs) { this.sampleTimeUs = sampleTimeUs; }
        public boolean isReady() { return true; }
        public void maybeThrowError() {}
        public int readData(FormatHolder f, DecoderInputBuffer buffer, int flags) {
            // Every read yields a sample stamped with the same time and returns -4.
            buffer.timeUs = sampleTimeUs;
            return -4;
        }
        public int skipData(long positionUs) { return 0; }
        public int getFlags() { return 0; }
    }

    @Test
    public void positionsAndToleranceStayInsideTheClip() {
        assertEquals(1000, ClippingMediaPeriod.clampPosition(200, 1000, 5000));
        assertEquals(5000, ClippingMediaPeriod.clampPosition(7000, 1000, 5000));
        // An end of Long.MIN_VALUE sets no upper limit, so 7000 passes through unchanged.
        assertEquals(7000, ClippingMediaPeriod.clampPosition(7000, 1000, Long.MIN_VALUE));
        ClippingMediaPeriod period = new ClippingMediaPeriod(new FakePeriod(), false, 1000, 5000);
        // From 3000 in a 1000–5000 clip, the start and the end are each 2000 away, so both
        // tolerances of 5000 are cut to 2000.
        SeekParameters clipped = period.clipSeekParameters(3000, new SeekParameters(5000, 5000));
        assertEquals(2000, clipped.toleranceBeforeUs);
        assertEquals(2000, clipped.toleranceAfterUs);
        SeekParameters small = new SeekParameters(10, 10);
        // Tolerances already inside the clip come back as the same instance.
        assertSame(small, period.clipSeekParameters(3000, small));
        FakePeriod inner = new FakePeriod();
        inner.enableUs = 600;
        ClippingMediaPeriod earlyEnable = new ClippingMediaPeriod(inner, false, 1000, 5000);
        // The wrapped period may enable before the requested 3000, but not before the clip start.
        assertEquals(1000, earlyEnable.selectTracks(new TrackSelection[1], new boolean[1], new SampleStream[1], new boolean[1], 3000));
    }

    @Test
    public void reachingTheEndReadsAsEndOfSource() {
        FakePeriod inner = new FakePeriod();
        ClippingMediaPeriod period = new ClippingMediaPeriod(inner, false, 0, 5000);
        inner.bufferedUs = 5200;
        // A buffered position of 5200 lies past the end at 5000, so it is reported as
        // Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, period.getBufferedPositionUs());
        inner.bufferedUs = 4000;
        assertEquals(4000, period.getNextLoadPositionUs());
        inner.seekResultUs = 6200;
        // The wrapped period lands at 6200 and the result is clamped to the end, 5000.
        assertEquals(5000, period.seekToUs(6000));
    }

    @Test
    public void sampleAtOrAfterEndBecomesEndOfStreamUntilSeek() throws IOException {
        FakePeriod inner = new FakePeriod();
        inner.stream = new FakeStream(5000);
        inner.bufferedUs = 4000;
        ClippingMediaPeriod period = new ClippingMediaPeriod(inner, false, 0, 5000);
        SampleStream[] streams = new SampleStream[1];
        period.selectTracks(new TrackSelection[1], new boolean[1], streams, new boolean[1], 0);
        DecoderInputBuffer buffer = new DecoderInputBuffer();
        assertEquals(-4, streams[0].readData(new FormatHolder(), buffer, 0));
        // A sample timed exactly at the clip end is turned into end of stream, which sets flag 4
        // on the buffer.
        assertEquals(4, buffer.flags);
        buffer.flags = 0;
        // After the flag is cleared, the next read still reports end of stream, because that state
        // holds until a seek.
        assertEquals(-4, streams[0].readData(new FormatHolder(), buffer, 0));
        assertEquals(4, buffer.flags);
        assertTrue((streams[0].getFlags() & 1) != 0);
    }

    @Test
    public void initialDiscontinuityIsReportedOnceThenClampedChildValues() {
        FakePeriod inner = new FakePeriod();
        ClippingMediaPeriod period = new ClippingMediaPeriod(inner, true, 1000, 5000);
        // The first read reports the clip start, 1000.
        assertEquals(1000, period.readDiscontinuity());
        inner.discontinuityUs = 9000;
        // The child's 9000 is clamped to the clip end, 5000.
        assertEquals(5000, period.readDiscontinuity());
        assertEquals(-9223372036854775807L, period.readDiscontinuity());
    }
}
