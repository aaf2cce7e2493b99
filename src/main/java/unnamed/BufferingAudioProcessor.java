/*
 * Plays audio through a SpeedPitchProcessor at speeds that change along a SpeedSchedule. configure
 * stores a pending format, and queueInput makes it active under the lock, rebases the
 * written-frame count on the stream position and answers callbacks that were waiting for a sample
 * rate. writeBuffer reads the speed at the current frame, caps each write at the next speed change
 * and counts the frames the processor took. framesToUs and usToFrames map positions between input
 * and output time by walking the schedule one stretch at a time. The lock is shared with the
 * processor and guards activeConfig, timeline and pendingRequests.
 */
package unnamed;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

public final class BufferingAudioProcessor implements AudioFormats {
    /**
     * Format in use since the last queueInput; it is read under the lock, and a sample rate of -1
     * makes position requests wait.
     */
    public AudioFormats.Format activeConfig;
    /**
     * Set by the caller's queueEndOfStream; isEnded also needs the processor to have drained.
     */
    public boolean ended;
    /**
     * Whether the processor has had end of stream since the last speed change or reset, so it gets
     * it at most once.
     */
    public boolean inputEnded;
    public final Object lock;
    public AudioFormats.Format outputConfig;
    public AudioFormats.Format pendingConfig;
    /**
     * Holds callbacks in the same order as the positions in timeline; the two queues are added to
     * and removed from in pairs.
     */
    public final Queue<PositionCallback> pendingRequests;
    public final SpeedPitchProcessor processor;
    public final LongQueue timeline;
    public final SpeedSchedule speedSchedule;
    public final SpeedScheduleUtils.TimeAdjuster speedAdjuster;
    public final boolean useFixedRate;
    public final boolean skipAdjust;
    /**
     * Last speed given to the processor, so setSpeed acts only on a change.
     */
    public float speed;
    /**
     * Input frames written so far, starting at the stream position in frames; the schedule is
     * looked up at this frame.
     */
    public long writtenFrames;

    public BufferingAudioProcessor(SpeedSchedule speedSchedule, boolean skipAdjust, boolean useFixedRate) {
        this.speedSchedule = speedSchedule;
        this.speedAdjuster = new SpeedScheduleUtils.TimeAdjuster(speedSchedule);
        this.lock = new Object();
        // The processor gets the same lock object as this class.
        this.processor = new SpeedPitchProcessor(this.lock, true);
        AudioFormats.Format notSet = AudioFormats.Format.NOT_SET;
        this.pendingConfig = notSet;
        this.outputConfig = notSet;
        this.activeConfig = notSet;
        this.timeline = new LongQueue();
        this.pendingRequests = new ArrayDeque<>();
        this.speed = 1.0f;
        this.skipAdjust = skipAdjust;
        this.useFixedRate = useFixedRate;
    }

    public BufferingAudioProcessor(SpeedSchedule speedSchedule) {
        this(speedSchedule, false, false);
    }

    @Override // unnamed.AudioFormats
    public AudioFormats.Format configure(AudioFormats.Format format) throws AudioFormats.UnsupportedFormatException {
        // Only becomes active at the next queueInput, so writes keep using the old format until
        // then.
        this.pendingConfig = format;
        AudioFormats.Format output = this.processor.configure(format);
        this.outputConfig = output;
        return output;
    }

    @Override // unnamed.AudioFormats
    public void queueEndOfStream() {
        this.ended = true;
        if (this.inputEnded) {
            return;
        }
        this.processor.queueEndOfStream();
        this.inputEnded = true;
    }

    @Override // unnamed.AudioFormats
    public void queueInput(AudioFormats.StreamInfo streamInfo) {
        this.ended = false;
        // Keeps speed, so the next write does not re-push an unchanged speed to the processor.
        resetState(false);
        synchronized (this.lock) {
            this.activeConfig = this.pendingConfig;
            this.processor.queueInput(streamInfo);
            // Runs after activeConfig is set, so waiting callbacks use the new sample rate.
            flushPendingCallbacks();
            long positionUs = streamInfo.positionUs;
            if (this.skipAdjust) {
                positionUs = this.speedAdjuster.adjust(positionUs);
            }
            this.writtenFrames = MediaUtil.durationUsToFrames(positionUs, this.activeConfig.sampleRate);
        }
    }

    @Override // unnamed.AudioFormats
    public boolean isEnded() {
        return this.ended && this.processor.isEnded();
    }

    @Override // unnamed.AudioFormats
    public boolean isActive() {
        return !this.outputConfig.equals(AudioFormats.Format.NOT_SET);
    }

    @Override // unnamed.AudioFormats
    public void reset() {
        // Goes through queueInput first so writtenFrames and inputEnded are reset before the
        // configs are cleared.
        queueInput(AudioFormats.StreamInfo.DEFAULT);
        AudioFormats.Format notSet = AudioFormats.Format.NOT_SET;
        this.pendingConfig = notSet;
        this.outputConfig = notSet;
        synchronized (this.lock) {
            this.activeConfig = notSet;
            this.timeline.clear();
            this.pendingRequests.clear();
        }
        // Unlike queueInput, a full reset also returns speed to 1.0.
        resetState(true);
        this.processor.reset();
    }

    @Override // unnamed.AudioFormats
    public ByteBuffer getOutput() {
        return this.processor.getOutput();
    }

    @Override // unnamed.AudioFormats
    public long getDurationAfterProcessing(long durationUs) {
        if (this.skipAdjust) {
            return durationUs;
        }
        return SpeedScheduleUtils.getDurationAfterSpeedChanges(this.speedSchedule, durationUs);
    }

    public SpeedSchedule getSpeedSchedule() {
        return this.speedSchedule;
    }

    @Override // unnamed.AudioFormats
    public void writeBuffer(ByteBuffer byteBuffer) {
        AudioFormats.Format config;
        synchronized (this.lock) {
            config = this.activeConfig;
        }
        // Both lookups use writtenFrames, so it must count input frames exactly for the right
        // stretch to be found.
        float speed = SpeedScheduleUtils.speedAtFrame(this.speedSchedule, this.writtenFrames, config.sampleRate);
        long nextChange = SpeedScheduleUtils.nextSpeedChangeFrame(this.speedSchedule, this.writtenFrames, config.sampleRate);
        setSpeed(speed);
        // The limit is restored afterwards, so the caller's buffer keeps its limit whatever the
        // processor does to it. Until then it stops at the next speed change, so each write
        // plays at one speed.
        int limit = byteBuffer.limit();
        // A -1 means no later change, so the buffer is left uncapped. Example: position 0, next
        // change at frame 1000, writtenFrames 400, 4 bytes per frame gives a limit of min(limit,
        // 600 * 4 = 2400).
        if (nextChange != -1) {
            ((Buffer) byteBuffer).limit((int) Math.min(limit, byteBuffer.position() + (nextChange - this.writtenFrames) * config.bytesPerFrame));
        }
        long position = byteBuffer.position();
        this.processor.writeBuffer(byteBuffer);
        long bytesWritten = byteBuffer.position() - position;
        // The processor must take whole frames; a partial frame would shift writtenFrames off the
        // schedule, so it fails here.
        Preconditions4.checkState(bytesWritten % config.bytesPerFrame == 0, "A frame was not queued completely.");
        this.writtenFrames += bytesWritten / config.bytesPerFrame;
        ((Buffer) byteBuffer).limit(limit);
    }

    // Callbacks wait here until the sample rate is known.
    public void requestOutputTime(long positionUs, PositionCallback callback) {
        int sampleRate;
        synchronized (this.lock) {
            sampleRate = this.activeConfig.sampleRate;
            // Positions and callbacks are queued together and answered by flushPendingCallbacks.
            if (sampleRate == -1) {
                this.timeline.add(positionUs);
                this.pendingRequests.add(callback);
                return;
            }
        }
        // Called outside the lock, unlike the callbacks answered in flushPendingCallbacks.
        callback.onPosition(framesToUs(this.speedSchedule, sampleRate, positionUs));
    }

    public final void flushPendingCallbacks() {
        synchronized (this.lock) {
            if (this.activeConfig.sampleRate != -1) {
                // Answers queued requests in the order they arrived, while holding the lock.
                while (!this.pendingRequests.isEmpty()) {
                    long positionUs = this.timeline.remove();
                    this.pendingRequests.remove().onPosition(framesToUs(this.speedSchedule, this.activeConfig.sampleRate, positionUs));
                }
            }
        }
    }

    // Maps an input position in microseconds to the matching output position.
    public static long framesToUs(SpeedSchedule speedSchedule, int i, long j) {
        // The microseconds are turned into frames with half-even rounding, counted through the
        // schedule, and turned back into microseconds.
        return MediaUtil.framesToDurationUs(getFrameCount(speedSchedule, i, MediaUtil.scaleValue(j, i, 1000000L, RoundingMode.HALF_EVEN)), i);
    }

    // Maps an output position in microseconds back to the matching input position.
    public long usToFrames(long j) {
        int i;
        synchronized (this.lock) {
            i = this.activeConfig.sampleRate;
        }
        // With no known sample rate the position is returned unchanged.
        if (i == -1) {
            return j;
        }
        long frames = MediaUtil.scaleValue(j, i, 1000000L, RoundingMode.HALF_EVEN);
        return MediaUtil.framesToDurationUs(getInputFrameCount(this.speedSchedule, i, frames), i);
    }

    /**
     * Requires a schedule, a positive rate and a non-negative count. A count of 0 skips the loop
     * and returns 0; each pass counts the output of the input up to the next speed change, or to
     * inputFrameCount.
     */
    public static long getFrameCount(SpeedSchedule speedSchedule, int sampleRate, long inputFrameCount) {
        Preconditions4.checkArgument(speedSchedule != null);
        Preconditions4.checkArgument(sampleRate > 0);
        long frame = 0;
        Preconditions4.checkArgument(inputFrameCount >= 0);
        long outputFrameCount = 0;
        // Example: with one change at frame 1000 and inputFrameCount 1500, the passes cover frames
        // 0 to 1000 and then 1000 to 1500, each at its own speed.
        for (long next; frame < inputFrameCount; frame = next) {
            next = SpeedScheduleUtils.nextSpeedChangeFrame(speedSchedule, frame, sampleRate);
            // Clipping keeps the last pass from counting input past inputFrameCount.
            if (next == -1 || next > inputFrameCount) {
                next = inputFrameCount;
            }
            float speed = SpeedScheduleUtils.speedAtFrame(speedSchedule, frame, sampleRate);
            outputFrameCount += FrameCountMath.outputFrameCount(sampleRate, sampleRate, speed, speed, next - frame);
        }
        return outputFrameCount;
    }

    /**
     * A count of 0 returns 0. Each pass takes the input up to the next speed change, until the
     * output left falls within one stretch.
     */
    public static long getInputFrameCount(SpeedSchedule speedSchedule, int sampleRate, long outputFrameCount) {
        Preconditions4.checkArgument(sampleRate > 0);
        Preconditions4.checkArgument(outputFrameCount >= 0);
        long inputFrameCount = 0;
        while (outputFrameCount > 0) {
            long next = SpeedScheduleUtils.nextSpeedChangeFrame(speedSchedule, inputFrameCount, sampleRate);
            float speed = SpeedScheduleUtils.speedAtFrame(speedSchedule, inputFrameCount, sampleRate);
            long output = FrameCountMath.outputFrameCount(sampleRate, sampleRate, speed, speed, next - inputFrameCount);
            // If there is no later change, or this stretch yields more output than is left, the
            // rest is inverted inside the stretch and the loop ends.
            if (next == -1 || output > outputFrameCount) {
                inputFrameCount += FrameCountMath.inputFrameCount(sampleRate, sampleRate, speed, speed, outputFrameCount);
                outputFrameCount = 0;
            } else {
                // Otherwise the whole stretch is used. Example: 800 output frames left and a
                // stretch yielding 500 moves to its end with 300 left for the next stretch.
                inputFrameCount = next;
                outputFrameCount -= output;
            }
        }
        return inputFrameCount;
    }

    public final void setSpeed(float speed) {
        if (speed != this.speed) {
            this.speed = speed;
            this.processor.setSpeed(speed);
            // With useFixedRate the pitch is left as it was; otherwise it follows the speed.
            if (!this.useFixedRate) {
                this.processor.setPitch(speed);
            }
            // The processor is queued again after each change, so inputEnded is cleared and a
            // later queueEndOfStream reaches it again.
            this.processor.queueInput(AudioFormats.StreamInfo.DEFAULT);
            this.inputEnded = false;
        }
    }

    public final void resetState(boolean resetSpeed) {
        if (resetSpeed) {
            this.speed = 1.0f;
        }
        this.writtenFrames = 0L;
        this.inputEnded = false;
    }
}
