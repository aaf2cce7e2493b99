package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MotionCurvesTest {
    @Test
    public void stopLogicReachesTheDestinationAndStops() {
        AnimationInterpolator interpolator = new AnimationInterpolator();
        // From 0 to 1 at rest, at most 1 s, acceleration 4, velocity 10: speed up then slow down.
        interpolator.setLinearCurve(0f, 1f, 0f, 1f, 4f, 10f);
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-3f);
        float mid = interpolator.getInterpolation(0.5f);
        assertEquals(0.5f, mid, 1e-3f);
        assertEquals(2f, interpolator.getVelocity(), 1e-3f);
        assertFalse(interpolator.isDone());
        assertEquals(1f, interpolator.getInterpolation(2f), 1e-3f);
        assertEquals(0f, interpolator.getVelocity(), 1e-3f);
        assertTrue(interpolator.isDone());
    }

    @Test
    public void stopLogicRunsBackwards() {
        LinearInterpolator curve = new LinearInterpolator();
        // Too fast to stop: a hard stop that slows evenly onto the destination.
        curve.setLinearCurve(1f, 0f, -4f, 1f, 1f, 10f);
        assertEquals(0f, curve.getInterpolation(0.5f), 1e-3f);
        // Covered 4 * t - 4 * t * t at t = 0.125, moving toward 0 at speed 3.
        assertEquals(0.5625f, curve.getInterpolation(0.125f), 1e-3f);
        assertEquals(-3f, curve.getVelocity(), 1e-3f);
        assertTrue(curve.formatWith("x", 0f).contains("hard stop"));
    }

    @Test
    public void springSettlesOnItsTarget() {
        AnimationInterpolator interpolator = new AnimationInterpolator();
        interpolator.setCubicBezier(0f, 1f, 0f, 1f, 100f, 10f, 0.001f, 0);
        assertFalse(interpolator.isDone());
        float position = 0;
        for (int i = 1; i <= 300; i++) {
            position = interpolator.getInterpolation(i / 60f);
        }
        assertEquals(1f, position, 0.001f);
        assertTrue(interpolator.isDone());
    }

    @Test
    public void springBouncesOffTheUpperBound() {
        CubicBezierInterpolator spring = new CubicBezierInterpolator();
        // Underdamped toward 1 with bit 2 set: it may never pass 1.
        spring.setControlPoints(0f, 1f, 0f, 1f, 400f, 1f, 0.001f, 2);
        for (int i = 1; i <= 120; i++) {
            assertTrue(spring.getInterpolation(i / 120f) <= 1f);
        }
    }
}
