package unnamed;

import android.os.SystemClock;
import androidx.media3.common.C;

import java.util.concurrent.TimeoutException;

/**
 * Converts timestamps between the units used in transport streams, extractor outputs, and common timebases.
 * 
 * Adjusts raw PTS/TS timestamps and offers utility conversion methods.
 */
public final class TimestampAdjuster {
    /**
     * 2^33, the span of a 33-bit 90 kHz counter; values wrap back to 0 after it.
     */
    public static final long PTS_WRAP_VALUE = 8589934592L;
    public static final long MAX_TIMESTAMP = Long.MAX_VALUE;
    /**
     * Marks a first sample time that each thread supplies later through threadLocalTimestamp.
     */
    public static final long UNSET_PENDING = Long.MAX_VALUE - 1;
    public long firstSampleTimeUs;
    public long timestampOffset;
    public long lastUnadjustedTimestamp;
    /**
     * Holds the per-thread first sample time used while firstSampleTimeUs is UNSET_PENDING.
     */
    public final ThreadLocal<Long> threadLocalTimestamp = new ThreadLocal<>();

    /**
     * Constructs a TimestampAdjuster using the specified first sample timestamp in microseconds.
     *
     * @param firstSampleTimestampUs the first sample's timestamp in microseconds
     */
    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public static long usToPtsTicks(long timeUs) {
        // usToPtsTicks and ptsToUs pass the same two rates to scaleLong in opposite order, so each
        // reverses the other apart from rounding.
        return BitsHelper.scaleLong(timeUs, 1000000L, 90000L);
    }

    public static long wrapPtsToUs(long timestamp) {
        // Java % keeps the sign, so a negative input gives a negative remainder.
        return ptsToUs(timestamp) % PTS_WRAP_VALUE;
    }

    public static long ptsToUs(long timestamp) {
        return BitsHelper.scaleLong(timestamp, 90000L, 1000000L);
    }

    public synchronized void reset(long firstSampleTimestampUs) {
        this.firstSampleTimeUs = firstSampleTimestampUs;
        // Long.MAX_VALUE means no shifting: offset 0 counts as initialized at once. Any other
        // value sets the unset marker so the first adjusted timestamp computes the offset.
        this.timestampOffset = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : C.TIME_UNSET;
        // Clearing the last timestamp stops the next unwrap from using an old wrap base.
        this.lastUnadjustedTimestamp = C.TIME_UNSET;
    }

    /**
     * Adjusts a 33-bit timestamp, choosing the wraparound that is not earlier than the last
     * adjusted timestamp.
     *
     * @param pts the timestamp to adjust, in 90 kHz clock ticks
     * @return the adjusted timestamp
     */
    public synchronized long adjustTsTimestamp(long pts) {
        // The unset marker passes through unchanged and does not update state.
        if (pts == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }
        if (this.lastUnadjustedTimestamp != C.TIME_UNSET) {
            long lastPtsUs = ptsToUs(this.lastUnadjustedTimestamp);
            // Two candidates are tried: pts in the current span and in the next; the earlier is
            // kept unless it falls behind the last value. E.g. last W+100 with W=2^33 and pts 50
            // gives 2W+50 = 17179869234.
            long numTsWraps = lastPtsUs / PTS_WRAP_VALUE;
            long closestWrapCount = numTsWraps * PTS_WRAP_VALUE + pts;
            pts = (numTsWraps + 1) * PTS_WRAP_VALUE + pts;
            if (closestWrapCount >= lastPtsUs) {
                pts = closestWrapCount;
            }
        }
        return adjustTimestamp(usToPtsTicks(pts));
    }

    public synchronized long getTimestampOffset() {
        return this.timestampOffset;
    }

    public synchronized boolean isInitialized() {
        // An offset still equal to the unset marker means no timestamp has been adjusted yet.
        return this.timestampOffset != C.TIME_UNSET;
    }

    /**
     * Waits until the timestamp adjuster has been initialized, or {@code timeoutUs} milliseconds
     * have elapsed. The first sample timestamp must be {@link #UNSET_PENDING}.
     *
     * @param isAm If true, {@code nextOutputSampleTimeUs} is stored for the calling thread instead of waiting.
     * @param nextOutputSampleTimeUs The time used as first sample time for the calling thread.
     * @param timeoutUs The timeout, in milliseconds, or 0 to wait without limit.
     * @throws InterruptedException If the thread is interrupted.
     * @throws TimeoutException If the timeout expires.
     */
    public synchronized void waitForInitialization(boolean isAm, long nextOutputSampleTimeUs, long timeoutUs) throws InterruptedException, TimeoutException {
        // Only valid when the first sample time is UNSET_PENDING; otherwise checkState throws.
        Preconditions4.checkState(this.firstSampleTimeUs == UNSET_PENDING);
        if (isInitialized()) {
            return;
        }
        // Stores the value for this thread and returns at once; adjustTimestamp later reads it on
        // the same thread.
        if (isAm) {
            threadLocalTimestamp.set(nextOutputSampleTimeUs);
        } else {
            long remainingMs = timeoutUs;
            long totalBlockedTimeMs = 0;
            while (!isInitialized()) {
                // A zero timeout waits without limit; the loop re-checks after every wakeup,
                // including spurious ones.
                if (timeoutUs == 0) {
                    wait();
                    continue;
                }
                Preconditions4.checkState(remainingMs > 0);
                long blockTimeMs = SystemClock.elapsedRealtime();
                // remainingMs shrinks by the time actually blocked, so the total wait stays within
                // timeoutUs milliseconds.
                wait(remainingMs);
                totalBlockedTimeMs += SystemClock.elapsedRealtime() - blockTimeMs;
                if (totalBlockedTimeMs >= timeoutUs && !isInitialized()) {
                    throw new TimeoutException("TimestampAdjuster failed to initialize in " + timeoutUs + " milliseconds");
                }
                remainingMs = timeoutUs - totalBlockedTimeMs;
            }
        }
    }

    public synchronized long getFirstSampleTimeUs() {
        long firstSampleTimeUs = this.firstSampleTimeUs;
        // Both markers mean no real first sample time, so it is reported as unset.
        if (firstSampleTimeUs == Long.MAX_VALUE || firstSampleTimeUs == UNSET_PENDING) {
            return C.TIME_UNSET;
        }
        return firstSampleTimeUs;
    }

    /**
     * Calculates a 33-bit timestamp by finding which "equivalent" timestamp is the closest to the cached one.
     *
     * Updates the `lastUnadjustedTimestamp` cache and returns the result of `adjustTimestamp`.
     *
     * @param pts 90 kHz clock timestamp range: 0..PTS_WRAP_VALUE
     * @return the adjusted timestamp, or -9223372036854775807 if {@code pts} is unset.
     */
    public synchronized long unwrapTimestamp(long pts) {
        if (pts == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }
        if (this.lastUnadjustedTimestamp != C.TIME_UNSET) {
            long lastPtsUs = ptsToUs(this.lastUnadjustedTimestamp);
            // Adding 2^32 (half a span) picks the span nearest the last value; the candidates
            // below and at that span are compared and the nearer wins, ties going to the later.
            // E.g. last 100 and pts W-10 give -10, not W-10.
            long nextWrapCount = (4294967296L + lastPtsUs) / PTS_WRAP_VALUE;
            long closestTimestampUs = (nextWrapCount - 1) * PTS_WRAP_VALUE + pts;
            pts = nextWrapCount * PTS_WRAP_VALUE + pts;
            if (Math.abs(closestTimestampUs - lastPtsUs) < Math.abs(pts - lastPtsUs)) {
                pts = closestTimestampUs;
            }
        }
        return adjustTimestamp(usToPtsTicks(pts));
    }

    public synchronized long getLastSampleTimeUs() {
        // Before any sample is adjusted, this falls back to the first sample time.
        return lastUnadjustedTimestamp != C.TIME_UNSET ? lastUnadjustedTimestamp + this.timestampOffset : getFirstSampleTimeUs();
    }

    /**
     * Adjusts a timestamp by the offset.
     *
     * Initializes the timestamp offset from the first sample time if necessary, then computes the result.
     * 
     * @param timestamp the timestamp to adjust
     * @return the adjusted timestamp
     */
    public synchronized long adjustTimestamp(long timestamp) {
        if (timestamp == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }
        // The first real timestamp fixes the offset so it maps onto the first sample time. E.g.
        // first sample 0 and timestamp 5000 give offset -5000, so 6000 later becomes 1000.
        if (!isInitialized()) {
            long minLocalUnadjustedFirstSampleUs = this.firstSampleTimeUs;
            if (minLocalUnadjustedFirstSampleUs == UNSET_PENDING) {
                // This thread must already have stored a value with isAm true; otherwise unboxing
                // null throws NullPointerException.
                minLocalUnadjustedFirstSampleUs = this.threadLocalTimestamp.get();
            }
            this.timestampOffset = minLocalUnadjustedFirstSampleUs - timestamp;
            // Wakes threads blocked in waitForInitialization.
            notifyAll();
        }
        // Recorded before returning so the next unwrap uses it as its base.
        this.lastUnadjustedTimestamp = timestamp;
        return timestamp + this.timestampOffset;
    }
}
