package unnamed;

/**
 * A sequence of windows that can be played; only the window count is known here.
 */
public abstract class Timeline {
    public abstract int getWindowCount();

    /** Returns whether the timeline has no windows. */
    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
