/*
 * Unit tests for speed and pitch processing of 16-bit mono PCM, for a processor that follows a
 * time-based speed schedule, and for the schedule, frame-count and time-conversion helpers, plus a
 * growable queue of longs. Each processor test configures a format first, then queues stream info,
 * and then writes a ramp of samples. It then either signals end of stream and reads the output, or
 * checks the processor's frame counter, current speed and mapped positions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class AudioSpeedTest {
    /**
     * Sample rate 1000, one channel, two bytes per sample, so each frame lasts 1000 µs and the
     * schedule's change at 1 s falls on frame 1000.
     */
    private static final AudioFormats.Format MONO_16BIT = new AudioFormats.Format(1000, 1, 2);

    /**
     * Speed is 1 before 1 s and 0.5 from then on, so input after the change plays twice as long.
     */
    private static final SpeedSchedule HALF_SPEED_AFTER_1S = new SpeedSchedule() {
        @Override
        public float getSpeed(long timeUs) {
            return timeUs < 1_000_000 ? 1f : 0.5f;
        }

        @Override
        public long getNextSpeedChangeTimeUs(long timeUs) {
            // After the change no later one is due; for a time past it the tests expect
            // nextSpeedChangeFrame to answer -1.
            return timeUs < 1_000_000 ? 1_000_000 : Long.MIN_VALUE + 1;
        }
    };

    /**
     * Sample k holds 10 * k in native byte order, and frame k starts at byte 2 * k; with 100
     * frames the last sample is 990 at byte 198; the flip leaves the buffer ready to be read from
     * the start.
     */
    private static ByteBuffer ramp(int frames) {
        ByteBuffer buffer = ByteBuffer.allocate(frames * 2).order(ByteOrder.nativeOrder());
        for (int i = 0; i < frames; i++) {
            buffer.putShort((short) (i * 10));
        }
        buffer.flip();
        return buffer;
    }

    /**
     * Halving the remaining bytes gives frames only because the tests use one channel of two-byte
     * samples.
     */
    private static int drainFrames(AudioFormats processor) {
        return processor.getOutput().remaining() / 2;
    }

    @Test
    public void unitSpeedPassesSamplesThrough() throws Exception {
        SpeedPitchProcessor processor = new SpeedPitchProcessor(new Object(), true);
        processor.configure(MONO_16BIT);
        processor.queueInput(AudioFormats.StreamInfo.DEFAULT);
        ByteBuffer input = ramp(100);
        processor.writeBuffer(input);
        processor.queueEndOfStream();
        // The whole input is consumed by a single write.
        assertFalse(input.hasRemaining());
        ByteBuffer out = processor.getOutput();
        assertEquals(100, out.remaining() / 2);
        // Byte 198 is frame 99, whose ramp value is 990, so speed 1 leaves the samples unchanged.
        assertEquals(990, out.getShort(198));
        assertTrue(processor.isEnded());
    }

    @Test
    public void doubleSpeedHalvesTheFrames() throws Exception {
        SpeedPitchProcessor tempo = new SpeedPitchProcessor(new Object(), true);
        tempo.configure(MONO_16BIT);
        tempo.queueInput(AudioFormats.StreamInfo.DEFAULT);
        tempo.setSpeed(2f);
        tempo.writeBuffer(ramp(1000));
        tempo.queueEndOfStream();
        int frames = drainFrames(tempo);
        // Time stretching at speed 2 only comes close to 500 of the 1000 frames, so a range is
        // checked rather than an exact count.
        assertTrue("frames " + frames, frames > 450 && frames <= 510);

        SpeedPitchProcessor both = new SpeedPitchProcessor(new Object(), true);
        both.configure(MONO_16BIT);
        both.queueInput(AudioFormats.StreamInfo.DEFAULT);
        both.setSpeed(2f);
        both.setPitch(2f);
        both.writeBuffer(ramp(1000));
        both.queueEndOfStream();
        ByteBuffer out = both.getOutput();
        // With speed and pitch both 2, the 1000 frames become exactly 500.
        assertEquals(500, out.remaining() / 2);
        // Resampling by 2 keeps every other sample of the ramp.
        assertEquals(20, out.getShort(2));
    }

    @Test(expected = AudioFormats.UnsupportedFormatException.class)
    public void rejectsNon16BitInput() throws Exception {
        // Four bytes per sample is refused at configure time.
        new SpeedPitchProcessor(new Object(), true).configure(new AudioFormats.Format(1000, 1, 4));
    }

    @Test
    public void positionRequestsWaitForTheSampleRate() throws Exception {
        BufferingAudioProcessor processor = new BufferingAudioProcessor(HALF_SPEED_AFTER_1S);
        List<Long> positions = new ArrayList<>();
        processor.requestOutputTime(2_000, positions::add);
        processor.requestOutputTime(4_000, positions::add);
        // Position requests made before configure are held back and not answered.
        assertTrue(positions.isEmpty());
        processor.configure(MONO_16BIT);
        assertTrue(processor.isActive());
        processor.queueInput(new AudioFormats.StreamInfo(3_000));
        // Both requests fall before the 1 s change, where speed is 1, so each maps to its own
        // time.
        assertEquals(List.of(2_000L, 4_000L), positions);
        // A stream start of 3_000 µs at 1000 Hz counts as 3 frames; the 10-frame write then raises
        // the count to 13.
        assertEquals(3, processor.writtenFrames);
        processor.writeBuffer(ramp(10));
        assertEquals(13, processor.writtenFrames);
        // The first 1_000_000 µs play at speed 1, and the remaining 250_000 µs at 0.5 take 500_000
        // µs, which totals 1_500_000.
        assertEquals(1_500_000, processor.getDurationAfterProcessing(1_250_000));
    }

    @Test
    public void scheduledSpeedIsPlayedFromItsFrameAndMapsPositions() throws Exception {
        BufferingAudioProcessor processor = new BufferingAudioProcessor(HALF_SPEED_AFTER_1S);
        processor.configure(MONO_16BIT);
        // A start of 990_000 µs puts the frame counter at 990, ten frames before the change.
        processor.queueInput(new AudioFormats.StreamInfo(990_000));
        ByteBuffer input = ramp(20);
        processor.writeBuffer(input);
        // The write stops at the change at frame 1000; the rest waits for the next write.
        assertEquals(1000, processor.writtenFrames);
        assertEquals(20, input.remaining());
        // Speed 0.5 is not taken on until the next write begins at the change frame.
        assertEquals(1f, processor.speed, 0f);
        processor.writeBuffer(input);
        assertEquals(0.5f, processor.speed, 0f);
        // 990 + 20 = 1010 once the held-back frames are written at the new speed.
        assertEquals(1010, processor.writtenFrames);

        // 2 s of input play for 3 s, and back.
        List<Long> positions = new ArrayList<>();
        processor.requestOutputTime(2_000_000, positions::add);
        // 1 s at speed 1 plus 1 s at 0.5 gives 3 s.
        assertEquals(List.of(3_000_000L), positions);
        assertEquals(2_000_000, processor.usToFrames(3_000_000));
    }

    @Test
    public void scheduleStretchesDurations() {
        assertEquals(3_000_000, SpeedScheduleUtils.getDurationAfterSpeedChanges(HALF_SPEED_AFTER_1S, 2_000_000));
        // At a rate of 1_000_000 frames per second, the change at 1 s is frame 1_000_000.
        assertEquals(1_000_000, SpeedScheduleUtils.nextSpeedChangeFrame(HALF_SPEED_AFTER_1S, 0, 1_000_000));
        assertEquals(-1, SpeedScheduleUtils.nextSpeedChangeFrame(HALF_SPEED_AFTER_1S, 2_000_000, 1_000_000));
        assertEquals(500, FrameCountMath.outputFrameCount(1000, 1000, 2f, 1f, 1000));
        assertEquals(2000, FrameCountMath.inputFrameCount(1000, 1000, 2f, 2f, 1000));
        // 1001 µs at 44_100 Hz is about 44.14 frames, and 45 is expected, so the result is rounded
        // up.
        assertEquals(45, MediaUtil.durationUsToFrames(1_001, 44_100));
        // One frame at 44_100 Hz is about 22.68 µs, and 22 is expected, so the result is
        // truncated.
        assertEquals(22, MediaUtil.framesToDurationUs(1, 44_100));
        // 5 * 1 / 2 = 2.5, and HALF_EVEN rounds that to 2.
        assertEquals(2, MediaUtil.scaleValue(5, 1, 2, RoundingMode.HALF_EVEN));
    }

    @Test
    public void longQueueKeepsOrderWhileGrowing() {
        LongQueue queue = new LongQueue();
        for (long i = 0; i < 10; i++) {
            queue.add(i);
        }
        // Removing one element first moves the head off index 0, so the 30 further adds grow the
        // queue while its contents wrap.
        queue.remove();
        for (long i = 10; i < 40; i++) {
            queue.add(i);
        }
        for (long i = 1; i < 40; i++) {
            // FIFO order survives the growth: 1 through 39, since 0 was already taken.
            assertEquals(i, queue.remove());
        }
        // Removing from an empty queue must throw NoSuchElementException.
        try {
            queue.remove();
            throw new AssertionError("empty queue gave a value");
        } catch (NoSuchElementException expected) {
        }
    }
}
