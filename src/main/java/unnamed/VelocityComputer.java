/*
 * Provider forwarding tracker, event and pointer id unchanged to VelocityCompat.computeVelocity;
 * the int constructor ignores its argument and does nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class VelocityComputer implements VelocityCompat.Provider {
    public VelocityComputer() {
    }

    @Override
    public final float getVelocity(VelocityTracker tracker, MotionEvent ev, int pointerId) {
        return VelocityCompat.computeVelocity(tracker, ev, pointerId);
    }

    public VelocityComputer(int i) {
    }
}
