package unnamed;

import java.util.ArrayDeque;

/**
 * Takes the queued video frames in order and, on each render call, shows or drops those whose
 * time has come, as the release control decides. The callback hears of each frame shown or
 * dropped and of size changes, which are reported just before the next frame shown. The times of
 * shown frames go to the frame queue, and once it can estimate the frame rate the estimate goes
 * to the frame rate updater.
 */
public final class FrameReleaser {
    public final Callback callback;
    public final FrameReleaseControl control;
    public final FrameQueue frameQueue;
    public final FrameRateUpdater frameRateUpdater;
    /** The frames waiting to be shown: presentation time and stream id. */
    public final ArrayDeque<long[]> pendingFrames = new ArrayDeque<>();
    /** The size to report before the next frame shown, or null. */
    public VideoSize pendingVideoSize;
    public VideoSize reportedVideoSize;
    /** The stream that frames are queued for from now on. */
    public int currentStreamId;
    /** The stream of the last frame shown or dropped. */
    public int outputStreamId = -1;

    public FrameReleaser(Callback callback, FrameReleaseControl control, FrameQueue frameQueue, FrameRateUpdater frameRateUpdater) {
        this.callback = callback;
        this.control = control;
        this.frameQueue = frameQueue;
        this.frameRateUpdater = frameRateUpdater;
    }

    public void onOutputSizeChanged(int width, int height) {
        VideoSize size = new VideoSize(width, height);
        if (!size.equals(reportedVideoSize)) {
            pendingVideoSize = size;
        }
    }

    public void onStreamOffsetChanged(int streamId, long streamOffsetUs) {
        this.currentStreamId = streamId;
    }

    public void onFrameAvailable(long presentationTimeUs) {
        pendingFrames.add(new long[] {presentationTimeUs, currentStreamId});
    }

    /** Shows or drops the queued frames that are due at positionUs. */
    public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        while (!pendingFrames.isEmpty()) {
            long presentationTimeUs = pendingFrames.element()[0];
            int streamId = (int) pendingFrames.element()[1];
            if (streamId != outputStreamId) {
                outputStreamId = streamId;
                control.onStreamChanged();
            }
            int action = control.getFrameReleaseAction(presentationTimeUs, positionUs, elapsedRealtimeUs);
            if (action == FrameReleaseControl.ACTION_TRY_AGAIN_LATER) {
                return;
            }
            pendingFrames.remove();
            if (action == FrameReleaseControl.ACTION_DROP) {
                callback.onFrameSkipped();
            } else {
                releaseFrame(presentationTimeUs, control.releaseTimeNs);
            }
        }
    }

    private void releaseFrame(long presentationTimeUs, long releaseTimeNs) {
        if (pendingVideoSize != null) {
            reportedVideoSize = pendingVideoSize;
            pendingVideoSize = null;
            callback.onVideoSizeChanged(reportedVideoSize);
        }
        frameQueue.add(presentationTimeUs);
        float estimatedFrameRate = frameQueue.estimatedFrameRate();
        if (estimatedFrameRate > 0) {
            frameRateUpdater.update(estimatedFrameRate);
        }
        boolean firstFrame = control.onFrameReleasedIsFirstFrame();
        callback.onFrameRendered(presentationTimeUs, releaseTimeNs, firstFrame);
    }

    /** Shows every queued frame at once, in order. */
    public void releasePendingFrames() {
        while (!pendingFrames.isEmpty()) {
            releaseFrame(pendingFrames.remove()[0], System.nanoTime());
        }
    }

    /** Whether a frame has been shown since the last reset, so rendering can go on. */
    public boolean isReady() {
        return control.isReady(true);
    }

    /**
     * Drops the waiting frames and forgets the stream of the last frame, so the next frame counts
     * as a new stream's first.
     */
    public void flush() {
        pendingFrames.clear();
        outputStreamId = -1;
    }

    /** Hears of the frames shown and dropped. */
    public interface Callback {
        void onFrameRendered(long presentationTimeUs, long releaseTimeNs, boolean firstFrame);

        void onFrameSkipped();

        void onVideoSizeChanged(VideoSize videoSize);
    }
}
