package unnamed;

/**
 * The playback speed along a stream's media time.
 */
public interface SpeedSchedule {
    /** The speed at timeUs (1 is normal). */
    float getSpeed(long timeUs);

    /** The first time after timeUs at which the speed changes, or Long.MIN_VALUE + 1 if none. */
    long getNextSpeedChangeTimeUs(long timeUs);
}
