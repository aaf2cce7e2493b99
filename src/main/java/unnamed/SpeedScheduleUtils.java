package unnamed;

import androidx.media3.common.C;

/**
 * Time and frame positions under a SpeedSchedule.
 */
public final class SpeedScheduleUtils {
    private SpeedScheduleUtils() {
    }

    /**
     * How long durationUs of media lasts when played by the schedule: each stretch between speed
     * changes lasts its length divided by its speed.
     */
    public static long getDurationAfterSpeedChanges(SpeedSchedule schedule, long durationUs) {
        long start = 0;
        double outputUs = 0;
        while (start < durationUs) {
            long next = schedule.getNextSpeedChangeTimeUs(start);
            if (next == C.TIME_UNSET || next <= start) {
                next = Long.MAX_VALUE;
            }
            outputUs += (Math.min(next, durationUs) - start) / (double) schedule.getSpeed(start);
            start = next;
        }
        return (long) Math.floor(outputUs);
    }

    /** The speed at the time of frame (at sampleRate). */
    public static float speedAtFrame(SpeedSchedule schedule, long frame, int sampleRate) {
        return schedule.getSpeed(MediaUtil.framesToDurationUs(frame, sampleRate));
    }

    /** The first frame at which the speed changes after frame, or -1 if it never changes. */
    public static long nextSpeedChangeFrame(SpeedSchedule schedule, long frame, int sampleRate) {
        long next = schedule.getNextSpeedChangeTimeUs(MediaUtil.framesToDurationUs(frame, sampleRate));
        return next == C.TIME_UNSET ? -1 : MediaUtil.durationUsToFrames(next, sampleRate);
    }

    /**
     * Maps media positions to the playout positions the schedule gives them.
     */
    public static final class TimeAdjuster {
        public final SpeedSchedule schedule;

        public TimeAdjuster(SpeedSchedule schedule) {
            this.schedule = schedule;
        }

        /** The playout position of media position positionUs. */
        public long adjust(long positionUs) {
            return getDurationAfterSpeedChanges(schedule, positionUs);
        }
    }
}
