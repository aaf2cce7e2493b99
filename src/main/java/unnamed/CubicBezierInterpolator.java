package unnamed;

/**
 * Moves a value toward a target as a damped spring: set up with the start position and velocity,
 * the mass, stiffness and damping, the amplitude under which it counts as stopped, and a boundary
 * mode (bit 1 bounces off 0, bit 2 bounces off 1).
 */
public class CubicBezierInterpolator implements AnimCurve {
    private double stiffness;
    private double damping = 0.5;
    private double target;
    private float mass;
    private float stopThreshold;
    private int boundaryMode;
    private float lastTime;
    private double position;
    private double velocity;

    public CubicBezierInterpolator() {
    }

    public void setControlPoints(float currentPos, float target, float currentVelocity, float mass, float stiffness,
            float damping, float stopThreshold, int boundaryMode) {
        this.position = currentPos;
        this.target = target;
        this.velocity = currentVelocity;
        this.mass = mass;
        this.stiffness = stiffness;
        this.damping = damping;
        this.stopThreshold = stopThreshold;
        this.boundaryMode = boundaryMode;
        this.lastTime = 0;
    }

    /** Advances the spring by dt, in sub-steps short enough for its natural frequency. */
    private void step(double dt) {
        if (dt <= 0) {
            return;
        }
        int steps = (int) (1 + 9 / (Math.sqrt(stiffness / mass) * dt * 4));
        double h = dt / steps;
        for (int i = 0; i < steps; i++) {
            double offset = position - target;
            double accel = (-stiffness * offset - damping * velocity) / mass;
            // Midpoint refinement: re-evaluate the force half a step ahead.
            double midVelocity = velocity + accel * h / 2;
            double midOffset = offset + h * midVelocity / 2;
            accel = (-stiffness * midOffset - damping * midVelocity) / mass;
            double dv = accel * h;
            position += (velocity + dv / 2) * h;
            velocity += dv;
            if ((boundaryMode & 1) == 1 && position < 0) {
                position = -position;
                velocity = -velocity;
            }
            if ((boundaryMode & 2) == 2 && position > 1) {
                position = 2 - position;
                velocity = -velocity;
            }
        }
    }

    /** The spring's current velocity (the time is not used: the state moves only in getInterpolation). */
    @Override
    public float getVelocity(float t) {
        return (float) velocity;
    }

    @Override
    public float getInterpolation(float time) {
        step(time - lastTime);
        lastTime = time;
        return (float) position;
    }

    /** Stopped once the spring's greatest possible swing from its energy is within the threshold. */
    @Override
    public boolean isStopped() {
        double offset = position - target;
        double energy = velocity * velocity * mass + stiffness * offset * offset;
        return Math.sqrt(energy / stiffness) <= stopThreshold;
    }

    @Override
    public String formatWith(String text, float time) {
        return text + " spring pos " + position + " vel " + velocity + " target " + target + " time = " + time;
    }

    @Override
    public float getVelocity() {
        return (float) velocity;
    }
}
