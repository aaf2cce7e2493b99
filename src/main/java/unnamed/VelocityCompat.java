package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * Velocity from a VelocityTracker fed with motion events.
 */
public final class VelocityCompat {
    private VelocityCompat() {}

    /** Gives the current velocity for an event. */
    public interface Provider {
        float getVelocity(VelocityTracker tracker, MotionEvent ev, int pointerId);
    }

    /**
     * Adds {@code ev} to {@code tracker} and returns the velocity, in pixels per second, along
     * {@code axis} (MotionEvent.AXIS_X or AXIS_Y, or another axis the tracker follows).
     */
    public static float computeVelocity(VelocityTracker tracker, MotionEvent ev, int axis) {
        tracker.addMovement(ev);
        tracker.computeCurrentVelocity(1000);
        if (axis == MotionEvent.AXIS_X) {
            return tracker.getXVelocity();
        }
        if (axis == MotionEvent.AXIS_Y) {
            return tracker.getYVelocity();
        }
        return tracker.getAxisVelocity(axis);
    }
}
