package unnamed;

import android.view.Surface;

/**
 * Decides when each video frame is shown: a frame is shown when its time comes, dropped when it
 * is too late, and kept for later while it is early. The first frame after a reset, a new surface
 * or a new stream is shown at once, so a picture appears even before playback starts.
 */
public final class FrameReleaseControl {
    /** Show the frame now. */
    public static final int ACTION_RELEASE = 0;
    /** The frame is early: ask again later. */
    public static final int ACTION_TRY_AGAIN_LATER = 1;
    /** The frame is too late to be shown: drop it. */
    public static final int ACTION_DROP = 2;

    /** A frame later than this is dropped. */
    public static final long MAX_LATE_US = 30_000;
    /** A frame earlier than this waits. */
    public static final long MAX_EARLY_US = 50_000;

    public Clock clock = Clock.DEFAULT;
    public float playbackSpeed = 1f;
    public Surface outputSurface;
    public boolean started;
    public boolean releaseEnabled = true;
    public boolean firstFrameRendered;
    /** The release time in nanoseconds worked out by the last getFrameReleaseAction. */
    public long releaseTimeNs;

    public void setFrameRate(float frameRate) {
    }

    public void setReleaseEnabled(boolean enabled) {
        this.releaseEnabled = enabled;
    }

    public void setScalingMode(int scalingMode) {
    }

    public void setPlaybackSpeed(float speed) {
        this.playbackSpeed = speed;
    }

    /** A different surface needs its own first frame. */
    public void setOutputSurface(Surface surface) {
        if (surface != outputSurface) {
            outputSurface = surface;
            firstFrameRendered = false;
        }
    }

    public void onStarted() {
        started = true;
    }

    public void onStopped() {
        started = false;
    }

    /** Frames of a new stream start with a first frame of their own. */
    public void onStreamChanged() {
        firstFrameRendered = false;
    }

    public void reset() {
        firstFrameRendered = false;
    }

    public void onRelease() {
        outputSurface = null;
        firstFrameRendered = false;
    }

    /**
     * Whether frames can be shown: true once a first frame has been shown, provided the rest of the
     * renderer is ready.
     */
    public boolean isReady(boolean rendererOtherwiseReady) {
        return rendererOtherwiseReady && firstFrameRendered;
    }

    /**
     * How early the frame is in microseconds of real time at the current playback speed; while
     * started, the time passed since elapsedRealtimeUs is taken off.
     */
    public long earlyTimeUs(long presentationTimeUs, long positionUs, long elapsedRealtimeUs) {
        long earlyUs = (long) ((double) (presentationTimeUs - positionUs) / playbackSpeed);
        if (started) {
            earlyUs -= clock.elapsedRealtime() * 1000 - elapsedRealtimeUs;
        }
        return earlyUs;
    }

    /**
     * What to do with the frame at presentationTimeUs when playback is at positionUs, read at
     * elapsedRealtimeUs. Sets releaseTimeNs for a frame to be shown.
     */
    public int getFrameReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs) {
        if (!releaseEnabled) {
            return ACTION_TRY_AGAIN_LATER;
        }
        long earlyUs = earlyTimeUs(presentationTimeUs, positionUs, elapsedRealtimeUs);
        if (!firstFrameRendered) {
            releaseTimeNs = System.nanoTime();
            return ACTION_RELEASE;
        }
        if (!started) {
            return ACTION_TRY_AGAIN_LATER;
        }
        if (earlyUs < -MAX_LATE_US) {
            return ACTION_DROP;
        }
        if (earlyUs > MAX_EARLY_US) {
            return ACTION_TRY_AGAIN_LATER;
        }
        releaseTimeNs = System.nanoTime() + Math.max(earlyUs, 0) * 1000;
        return ACTION_RELEASE;
    }

    /** Records that a frame was shown; returns whether it was the first one. */
    public boolean onFrameReleasedIsFirstFrame() {
        boolean first = !firstFrameRendered;
        firstFrameRendered = true;
        return first;
    }
}
