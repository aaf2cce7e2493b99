/*
 * Checks the constant-bitrate seek map. It covers duration, time at a byte position, seek points
 * snapped to frame starts, streams of unknown length, and a clipped variant capped at a fixed
 * duration. The shared map holds 16000 bytes of audio after the header at 16000 bytes per second,
 * so it lasts one second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantBitrateSeekTest {
    // 128 kbit/s = 16000 bytes/s; frames of 400 bytes after a 100-byte header; 16100 bytes total.
    private final BitrateSeekMap map = new BitrateSeekMap(16100, 100, 128000, 400, false, true);

    @Test
    public void durationAndTimeAtPosition() {
        assertEquals(1000000L, map.getDurationUs());
        // A position inside the 100-byte header gives time zero.
        assertEquals(0L, map.getTimeUsAtPosition(50));
        // 500 bytes is 400 bytes past the header, and 400 / 16000 s is 25 ms.
        assertEquals(25000L, map.getTimeUsAtPosition(500));
    }

    @Test
    public void seekPointsLieOnFrameBoundaries() {
        SeekTable.SeekPointPair points = map.getSeekPoints(30000);
        // 30 ms is 480 bytes in, rounded down to the frame at 400 bytes (25 ms), next frame at 800.
        assertEquals(new TimestampPosition(25000, 500), points.first);
        // The second point is one frame later: 50 ms at byte 100 + 800.
        assertEquals(new TimestampPosition(50000, 900), points.second);
        SeekTable.SeekPointPair exact = map.getSeekPoints(25000);
        // A time exactly on a frame start gives the same point twice.
        assertEquals(exact.first, exact.second);
    }

    @Test
    public void unknownLengthSeeksOnlyToTheFirstFrameUnlessAllowed() {
        BitrateSeekMap unknown = new BitrateSeekMap(-1, 100, 128000, 400, false, true);
        // With length -1 and the fifth argument false, any target returns the first frame at time
        // 0, byte 100.
        assertEquals(new TimestampPosition(0, 100), unknown.getSeekPoints(500000).first);
        // With the fifth argument true, 500 ms maps to 100 + 0.5 × 16000 = 8100.
        assertEquals(new TimestampPosition(500000, 8100),
                new BitrateSeekMap(-1, 100, 128000, 400, true, true).getSeekPoints(500000).first);
    }

    @Test
    public void clippedMapSeeksToLastFrameAtKnownEnd() {
        // The last argument caps at 900 ms a stream that would otherwise last one second.
        ClippedSeekMap clipped = new ClippedSeekMap(16100, 100, 128000, 400, false, 900000);
        SeekTable.SeekPointPair points = clipped.getSeekPoints(950000);
        // Last frame starts at 16100 - 400; one frame lasts 25 ms.
        assertEquals(new TimestampPosition(875000, 15700), points.first);
        // The period duration reports the cap, not the stream's own length.
        assertEquals(900000L, clipped.getPeriodDurationUs());
        // With an unknown length the duration stays -1 even when a cap is given.
        assertEquals(-1L, new ClippedSeekMap(-1, 100, 128000, 400, false, 900000).getDurationUs());
        // Below the cap, seek points match the unclipped map exactly.
        assertEquals(map.getSeekPoints(30000), clipped.getSeekPoints(30000));
    }
}
