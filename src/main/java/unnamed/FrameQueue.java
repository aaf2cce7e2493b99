package unnamed;

import java.util.ArrayDeque;

/**
 * The presentation times of the frames shown most recently, from which the frame rate of the
 * content is estimated. It is cleared whenever the timing restarts (start, reset, flush).
 */
public final class FrameQueue {
    /** How many recent frames are kept. */
    public static final int CAPACITY = 15;

    private final ArrayDeque<Long> presentationTimesUs = new ArrayDeque<>();

    /** Records a shown frame; the oldest is forgotten once CAPACITY frames are kept. */
    public void add(long presentationTimeUs) {
        if (presentationTimesUs.size() == CAPACITY) {
            presentationTimesUs.removeFirst();
        }
        presentationTimesUs.addLast(presentationTimeUs);
    }

    /**
     * Frames per second over the kept frames, or -1 until CAPACITY frames with rising times are
     * kept.
     */
    public float estimatedFrameRate() {
        if (presentationTimesUs.size() < CAPACITY) {
            return -1f;
        }
        long spanUs = presentationTimesUs.getLast() - presentationTimesUs.getFirst();
        if (spanUs <= 0) {
            return -1f;
        }
        return (presentationTimesUs.size() - 1) * 1_000_000f / spanUs;
    }

    public void clear() {
        presentationTimesUs.clear();
    }
}
