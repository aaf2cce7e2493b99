/*
 * Drives DefaultVideoSink with a hand-set clock and records, in one list, both the sink's reports
 * and what it does with each frame's handler. Frames are queued with presentation times, then
 * render is called with a playback position. The sink shows, drops or keeps each frame depending
 * on whether the renderer has started and how early or late the frame is. Flush, the release-time
 * arithmetic and the frame-rate estimate are checked on their own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.Format;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class VideoFrameReleaseTest {
    /**
     * Both clock methods return this field, so a test moves time by setting it.
     */
    private long nowMs;
    private final List<String> events = new ArrayList<>();

    private final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return nowMs;
        }

        @Override
        public long elapsedRealtime() {
            return nowMs;
        }
    };

    private VideoSink.FrameHandler handler(String name) {
        return new VideoSink.FrameHandler() {
            @Override
            public void render(long presentationTimeUs) {
                events.add("render " + name);
            }

            @Override
            public void skip() {
                events.add("skip " + name);
            }
        };
    }

    private DefaultVideoSink newSink() {
        DefaultVideoSink sink = new DefaultVideoSink(new FrameReleaseControl(), new FrameQueue(), clock);
        // The listener's executor runs callbacks inline, so listener events land in the list in
        // step with handler calls.
        sink.setOutputListener(new VideoSink.Listener() {
            @Override
            public void onFirstFrameRendered() {
            }

            @Override
            public void onFrameDropped() {
                events.add("dropped");
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                events.add("size " + videoSize.width + "x" + videoSize.height);
            }

            @Override
            public void onFrameAvailableForRendering() {
            }
        }, Runnable::run);
        return sink;
    }

    @Test
    public void framesAreShownDroppedOrKeptByTheirTime() throws Exception {
        DefaultVideoSink sink = newSink();
        Format.Builder builder = new Format.Builder();
        builder.width = 640;
        builder.height = 480;
        sink.onInputStreamChanged(0, new Format(builder), 0, 1, Collections.emptyList());
        sink.setBufferProcessor((presentationTimeUs, releaseTimeNs, format, mediaFormat) -> events.add("about to show " + presentationTimeUs));
        sink.queueInputBuffer(0, handler("a"));
        sink.queueInputBuffer(33_000, handler("b"));
        sink.queueInputBuffer(200_000, handler("c"));

        // Not started: only the first frame is shown, with the new size reported just before it.
        sink.render(0, 0);
        assertEquals(List.of("size 640x480", "about to show 0", "render a"), events);

        events.clear();
        sink.onRendererStarted();
        sink.render(100_000, 0);
        // b is 67 ms late and dropped; c is 100 ms early and waits.
        assertEquals(List.of("dropped", "skip b"), events);

        events.clear();
        sink.render(180_000, 0);
        // At position 180000, c is 20 ms early and is now released, with the buffer processor
        // called before its handler.
        assertEquals(List.of("about to show 200000", "render c"), events);
    }

    @Test
    public void flushDropsWaitingFramesAndHandlers() throws Exception {
        DefaultVideoSink sink = newSink();
        sink.queueInputBuffer(0, handler("a"));
        sink.queueInputBuffer(50_000, handler("b"));
        sink.flush(true);
        sink.queueInputBuffer(70_000, handler("c"));
        sink.render(0, 0);
        // Neither a nor b reaches its handler after the flush. c is shown as a first frame even
        // though the renderer never started.
        assertEquals(List.of("render c"), events);
    }

    @Test
    public void releaseTimeAccountsForElapsedRealTimeWhileStarted() {
        FrameReleaseControl control = new FrameReleaseControl();
        // The control reads this fake clock, so nowMs stands for elapsed real time in
        // milliseconds.
        control.clock = clock;
        nowMs = 10;
        control.onStarted();
        control.setPlaybackSpeed(2f);
        // 40 ms of media at double speed is 20 ms; 10 ms have passed since the position was read.
        assertEquals(10_000, control.earlyTimeUs(140_000, 100_000, 0));
    }

    @Test
    public void frameRateIsEstimatedFromShownFrames() {
        FrameQueue queue = new FrameQueue();
        for (int i = 0; i < 14; i++) {
            queue.add(i * 40_000L);
        }
        // Fourteen frames are too few and give -1. The fifteenth completes 14 gaps of 40 ms each,
        // which is 25 frames per second.
        assertEquals(-1f, queue.estimatedFrameRate(), 0f);
        queue.add(14 * 40_000L);
        assertEquals(25f, queue.estimatedFrameRate(), 0.001f);
        queue.add(15 * 40_000L);
        assertEquals(25f, queue.estimatedFrameRate(), 0.001f);
    }
}
