package unnamed;

/**
 * Passes frame rate changes on to a listener; a rate equal to the last one passed is not passed
 * again.
 */
public final class FrameRateUpdater {
    public final Listener listener;
    public float frameRate = -1f;

    public FrameRateUpdater(Listener listener) {
        this.listener = listener;
    }

    public void update(float frameRate) {
        if (frameRate != this.frameRate) {
            this.frameRate = frameRate;
            listener.onFrameRateChanged(frameRate);
        }
    }

    /** Hears the new frame rate, in frames per second (-1 when unknown). */
    public interface Listener {
        void onFrameRateChanged(float frameRate);
    }
}
