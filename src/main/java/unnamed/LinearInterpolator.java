/*
 * Plans a motion from a start position to a destination as up to three stages of linearly changing
 * velocity, then answers position and velocity queries by walking those stages in order.
 * setLinearCurve must run first: it records the start and, when the destination lies below it,
 * mirrors the problem so plan always works on a positive distance. getInterpolation stores the
 * time it was asked for, and getVelocity() and isStopped answer for that stored time. formatWith
 * writes the plan and the stage holding a given time as text.
 */
package unnamed;

/**
 * Brings a value from its current position to a destination along piecewise linear velocity
 * stages (speed up, hold, slow down) that end at zero velocity, within the given limits of time,
 * acceleration and velocity.
 */
public class LinearInterpolator implements AnimCurve {
    /**
     * Tolerance that isStopped uses for both the velocity and the end time.
     */
    private static final float EPSILON = 0.00001f;

    /** Velocity at the start of each stage; the velocity after the last stage is 0. */
    private final float[] startVelocity = new float[3];
    /**
     * Length in time of each stage; queries subtract these in turn to find the stage that holds t.
     */
    private final float[] duration = new float[3];
    /** Distance covered at the end of each stage. */
    private final float[] endDistance = new float[3];
    /**
     * How many array entries are in use: 0 before planning, then 1 to 3.
     */
    private int stages;
    private String kind = "";
    /**
     * When set, distances from plan are subtracted from startPosition and velocities are negated
     * on the way out.
     */
    private boolean backwards;
    private float startPosition;
    /**
     * Set by getInterpolation and read by getVelocity() and isStopped.
     */
    private float lastTime;

    public LinearInterpolator() {
    }

    /**
     * Plans the motion from currentPos to destination, starting at currentVelocity.
     */
    public void setLinearCurve(float currentPos, float destination, float currentVelocity, float maxTime,
            float maxAcceleration, float maxVelocity) {
        startPosition = currentPos;
        lastTime = 0;
        // Mirroring makes positive velocity mean toward the destination: going from 10 to 4 at
        // velocity -2 is planned as velocity 2 over distance 6.
        backwards = currentPos > destination;
        if (backwards) {
            plan(-currentVelocity, currentPos - destination, maxAcceleration, maxVelocity, maxTime);
        } else {
            plan(currentVelocity, destination - currentPos, maxAcceleration, maxVelocity, maxTime);
        }
    }

    private void setStage(int i, float velocity, float time, float distanceAtEnd) {
        startVelocity[i] = velocity;
        duration[i] = time;
        endDistance[i] = distanceAtEnd;
    }

    private float velocityAfter(int i) {
        return i + 1 < stages ? startVelocity[i + 1] : 0f;
    }

    private void plan(float velocity, float distance, float maxAcceleration, float maxVelocity, float maxTime) {
        // A zero velocity would divide by zero in the hard stop and cruise times; the tiny value
        // gives a huge cruise time, so planning goes on to speeding up.
        if (velocity == 0) {
            velocity = 0.0001f;
        }
        // Stopping from v at acceleration a takes v/a and covers v²/(2a): v=4, a=2 gives 2 time
        // units and 4 units of distance.
        float timeToStop = velocity / maxAcceleration;
        float stopDistance = timeToStop * velocity / 2;
        if (velocity < 0) {
            // Moving away: turn round, then speed up and slow down (capped at maxVelocity).
            float turnDistance = (-velocity / maxAcceleration) * velocity / 2;
            float peak = (float) Math.sqrt(maxAcceleration * (distance - turnDistance));
            if (peak < maxVelocity) {
                kind = "backward accelerate, decelerate";
                twoStages(velocity, peak, distance, maxAcceleration);
            } else {
                kind = "backward accelerate cruise decelerate";
                threeStages(velocity, distance, maxAcceleration, maxVelocity);
            }
            return;
        }
        if (stopDistance >= distance) {
            // Too fast to stop in time: slow down evenly to land exactly on the destination.
            kind = "hard stop";
            stages = 1;
            setStage(0, velocity, 2 * distance / velocity, distance);
            return;
        }
        float cruiseDistance = distance - stopDistance;
        float cruiseTime = cruiseDistance / velocity;
        // Cruising at the current speed and then braking is used only while it fits in maxTime:
        // v=4, a=2, d=10 gives a cruise of 6 over 1.5 plus 2 to stop, 3.5 in all.
        if (cruiseTime + timeToStop < maxTime) {
            kind = "cruise decelerate";
            stages = 2;
            setStage(0, velocity, cruiseTime, cruiseDistance);
            setStage(1, velocity, velocity / maxAcceleration, distance);
            return;
        }
        // The peak comes from ramping up from v and down to 0 at the same rate: d = (peak² -
        // v²)/(2a) + peak²/(2a). For a=2, d=10, v=0 that gives sqrt(20), about 4.47.
        float peak = (float) Math.sqrt(maxAcceleration * distance + velocity * velocity / 2);
        if (peak < maxVelocity) {
            kind = "accelerate decelerate";
            twoStages(velocity, peak, distance, maxAcceleration);
        } else {
            kind = "accelerate cruise decelerate";
            threeStages(velocity, distance, maxAcceleration, maxVelocity);
        }
    }

    private void twoStages(float velocity, float peak, float distance, float maxAcceleration) {
        stages = 2;
        float up = (peak - velocity) / maxAcceleration;
        setStage(0, velocity, up, (velocity + peak) * up / 2);
        setStage(1, peak, peak / maxAcceleration, distance);
    }

    private void threeStages(float velocity, float distance, float maxAcceleration, float maxVelocity) {
        stages = 3;
        float up = (maxVelocity - velocity) / maxAcceleration;
        float down = maxVelocity / maxAcceleration;
        float upDistance = (velocity + maxVelocity) * up / 2;
        float downDistance = maxVelocity * down / 2;
        setStage(0, velocity, up, upDistance);
        // The cruise stage covers whatever distance the two ramps leave, at maxVelocity.
        setStage(1, maxVelocity, (distance - upDistance - downDistance) / maxVelocity, distance - downDistance);
        setStage(2, maxVelocity, down, distance);
    }

    /** Velocity (along the direction of travel) at time t. */
    @Override
    public float getVelocity(float t) {
        for (int i = 0; i < stages; i++) {
            if (t <= duration[i]) {
                // Within a stage, velocity runs linearly from that stage's start velocity to the
                // next stage's start velocity, or to 0 after the last stage.
                return startVelocity[i] + (velocityAfter(i) - startVelocity[i]) * t / duration[i];
            }
            t -= duration[i];
        }
        return 0f;
    }

    /** Distance covered by time t. */
    private float distanceAt(float t) {
        float start = 0f;
        for (int i = 0; i < stages; i++) {
            if (t <= duration[i]) {
                // Integral of that linear velocity, added to the distance reached at the end of
                // the earlier stages.
                return start + startVelocity[i] * t + (velocityAfter(i) - startVelocity[i]) * t * t / (2 * duration[i]);
            }
            t -= duration[i];
            start = endDistance[i];
        }
        // Past the last stage the whole distance is covered.
        return stages > 0 ? endDistance[stages - 1] : 0f;
    }

    @Override
    public float getInterpolation(float t) {
        float covered = distanceAt(t);
        lastTime = t;
        return backwards ? startPosition - covered : startPosition + covered;
    }

    /** Whether the motion has come to rest at the destination. */
    @Override
    public boolean isStopped() {
        float total = 0f;
        for (int i = 0; i < stages; i++) {
            total += duration[i];
        }
        // Both velocity and time must have reached the end, so an early zero velocity does not
        // count as stopped.
        return Math.abs(getVelocity()) < EPSILON && lastTime >= total - EPSILON;
    }

    @Override
    public String formatWith(String text, float time) {
        StringBuilder sb = new StringBuilder();
        sb.append(text).append(" ===== ").append(kind).append('\n');
        sb.append(text).append(backwards ? "backwards" : "forward ").append(" time = ").append(time)
                .append("  stages ").append(stages).append('\n');
        for (int i = 0; i < stages; i++) {
            sb.append(text).append(" dur ").append(duration[i]).append(" vel ").append(startVelocity[i])
                    .append(" pos ").append(endDistance[i]).append('\n');
        }
        float t = time;
        int stage = 0;
        // A time past every stage leaves stage equal to stages, which is reported as the last
        // stage.
        while (stage < stages && t > duration[stage]) {
            t -= duration[stage];
            stage++;
        }
        sb.append(text).append(stage < stages ? " stage " + stage : " end stage " + (stages - 1)).append('\n');
        return sb.toString();
    }

    /** Signed velocity at the last interpolated time. */
    @Override
    public float getVelocity() {
        float v = getVelocity(lastTime);
        return backwards ? -v : v;
    }
}
