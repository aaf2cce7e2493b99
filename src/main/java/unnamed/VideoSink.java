package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

import androidx.media3.common.Format;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Receives decoded video frames and shows them on an output surface at their time.
 */
public interface VideoSink {
    void setOutputListener(Listener listener, Executor listenerExecutor);

    void setFrameReleaseEnabled(boolean enabled);

    boolean isInitialized();

    void onInputStreamChanged(int inputType, Format format, long timestampOffsetUs, int streamId, List<Effect> effects);

    void setEffects(List<Effect> effects);

    boolean queueBitmap(Bitmap bitmap, TimestampIterator timestampIterator);

    void setStreamTimestampOffset(long streamTimestampOffsetUs);

    void release();

    void releaseRenderer();

    void setBufferProcessor(BufferProcessor bufferProcessor);

    void flush(boolean resetPositions);

    void setScalingMode(int scalingMode);

    boolean queueInputBuffer(long timeUs, FrameHandler inputBuffer);

    void signalEndOfInput();

    Surface getOutputSurface();

    boolean isInputFormatSupported(Format inputFormat);

    void render(long positionUs, long elapsedRealtimeUs) throws VideoSinkException;

    boolean isReadyToRender();

    void onRendererStarted();

    void reset();

    void setPlaybackSpeed(float speed);

    void clearOutputSurface();

    void setOutputSurfaceInfo(Surface outputSurface, Resolution outputResolution);

    boolean tryRenderFrame(boolean shouldRelease);

    void flushPendingFrames();

    void clearEffects();

    /** Handles one queued input frame: it is either rendered or skipped. */
    interface FrameHandler {
        void render(long presentationTimeUs);

        void skip();
    }

    /** Hears what happens to the frames of the sink. */
    interface Listener {
        /** A listener that ignores everything. */
        Listener NO_OP = new Listener() {
            @Override
            public void onFirstFrameRendered() {
            }

            @Override
            public void onFrameDropped() {
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
            }

            @Override
            public void onFrameAvailableForRendering() {
            }
        };

        void onFirstFrameRendered();

        void onFrameDropped();

        void onVideoSizeChanged(VideoSize videoSize);

        void onFrameAvailableForRendering();
    }

    /** A failure of the sink, with the format of the input at the time. */
    class VideoSinkException extends Exception {

        public VideoSinkException(Throwable cause, Format format) {
            super(cause);
        }
    }
}
