/*
 * Estimates transfer bitrate from timed byte counts. onTransferStart and onTransferEnd bracket
 * overlapping transfers through openCount, and onBytesTransferred adds up bytes in between. When
 * the last open transfer ends, the bytes and elapsed time go to the estimator as one sample. The
 * estimator's result is adopted only after enough samples and bytes, and listeners are notified
 * through the dispatcher. reset reports what has built up so far, then clears the estimator and
 * every counter.
 */
package unnamed;

import android.os.Handler;

public class BandwidthMeter implements BandwidthListener
{
    public long bitrateEstimate;
    public long bytesSinceSample;
    public long bytesTransferred;
    public final Clock clock;
    public final EventDispatcherHolder.EventListener.EventDispatcher eventDispatcher;
    public int eventCount;
    public long lastReportedBitrate;
    public final long minBytes;
    public final int minEventsBeforeEstimate;
    public int openCount;
    public long startTimeMs;
    public final BandwidthEstimator slidingWindow;
    
    public BandwidthMeter(final Builder builder) {
        this.slidingWindow = Builder.getEstimator(builder);
        this.minEventsBeforeEstimate = Builder.getMinSamples(builder);
        this.minBytes = Builder.getMinBytes(builder);
        this.clock = Builder.getClock(builder);
        this.eventDispatcher = new EventDispatcherHolder.EventListener.EventDispatcher();
        // Long.MIN_VALUE means no estimate yet; maybeNotifySample sends nothing while the bitrate
        // holds this value.
        this.bitrateEstimate = Long.MIN_VALUE;
        this.lastReportedBitrate = Long.MIN_VALUE;
    }
    
    public final void maybeNotifySample(final int elapsedMs, final long bytes, final long bitrate) {
        if (bitrate != Long.MIN_VALUE) {
            // A sample is dropped only when no time passed, no bytes moved and the bitrate is
            // unchanged, as in a reset with no open transfer that repeats the last reported
            // bitrate.
            if (elapsedMs != 0 || bytes != 0L || bitrate != this.lastReportedBitrate) {
                this.lastReportedBitrate = bitrate;
                this.eventDispatcher.notifyBandwidthSample(elapsedMs, bytes, bitrate);
            }
        }
    }
    
    @Override
    public void addEventListener(final EventDispatcherHolder.EventListener listener) {
        this.eventDispatcher.addListener(listener);
    }
    
    @Override
    public void addEventListenerWithHandler(final Handler handler, final EventDispatcherHolder.EventListener listener) {
        this.eventDispatcher.addListenerWithHandler(handler, listener);
    }
    
    @Override
    public long getBitrateEstimate() {
        return this.bitrateEstimate;
    }
    
    @Override
    public void onBytesTransferred(final DataSource dataSource, final int bytes) {
        this.bytesTransferred += bytes;
        this.bytesSinceSample += bytes;
    }
    
    @Override
    public void onTransferEnd(final DataSource dataSource) {
        // An end without a matching start fails this check instead of driving openCount negative.
        Preconditions4.checkState(this.openCount > 0);
        if (--this.openCount <= 0) {
            // Time is measured from the start of the first of the overlapping transfers to the end
            // of the last one.
            final long elapsedMs = (int)(this.clock.elapsedRealtime() - this.startTimeMs);
            // A zero-length interval adds no sample and keeps bytesTransferred, so those bytes
            // count toward the next interval.
            if (elapsedMs > 0L) {
                // The elapsed milliseconds are scaled by 1000 before reaching the estimator, for
                // example 250 becomes 250000.
                this.slidingWindow.addSample(this.bytesTransferred, 1000L * elapsedMs);
                // The count must exceed the minimum: with minSamples 2, the estimate is first
                // adopted on the third sample. bytesSinceSample is cleared only in reset, so it
                // counts all bytes since then.
                if (++this.eventCount > this.minEventsBeforeEstimate && this.bytesSinceSample > this.minBytes) {
                    this.bitrateEstimate = this.slidingWindow.getEstimate();
                }
                this.maybeNotifySample((int)elapsedMs, this.bytesTransferred, this.bitrateEstimate);
                // Only the per-interval byte count is cleared here; bytesSinceSample keeps
                // growing.
                this.bytesTransferred = 0L;
            }
        }
    }
    
    @Override
    public void onTransferInitializing(final DataSource dataSource) {
    }
    
    @Override
    public void onTransferStart(final DataSource dataSource) {
        if (this.openCount == 0) {
            this.startTimeMs = this.clock.elapsedRealtime();
        }
        ++this.openCount;
    }
    
    @Override
    public void reset(final long bitrateEstimate) {
        final long elapsedRealtime = this.clock.elapsedRealtime();
        final long bytesTransferred = this.bytesTransferred;
        int elapsedMs;
        // With a transfer still open, the partial interval up to now is reported; otherwise
        // elapsed is 0.
        if (this.openCount > 0) {
            elapsedMs = (int)(elapsedRealtime - this.startTimeMs);
        }
        else {
            elapsedMs = 0;
        }
        // The caller's bitrate is reported, not the current estimate.
        this.maybeNotifySample(elapsedMs, bytesTransferred, bitrateEstimate);
        this.slidingWindow.reset();
        this.bitrateEstimate = Long.MIN_VALUE;
        // An open transfer is then timed from this reset, not from its real start.
        this.startTimeMs = elapsedRealtime;
        this.bytesTransferred = 0L;
        this.eventCount = 0;
        this.bytesSinceSample = 0L;
    }
    
    /**
     * minBytes and minSamples default to 0, so the first sample with any bytes sets the estimate.
     */
    public static class Builder
    {
        public long minBytes;
        public int minSamples;
        public BandwidthEstimator estimator;
        public Clock clock;
        
        public Builder() {
            this.estimator = new SlidingWindowBandwidthEstimator();
            this.clock = Clock.DEFAULT;
        }

        public static long getMinBytes(final Builder builder) {
            return builder.minBytes;
        }

        public static Clock getClock(final Builder builder) {
            return builder.clock;
        }

        public static int getMinSamples(final Builder builder) {
            return builder.minSamples;
        }

        public static BandwidthEstimator getEstimator(final Builder builder) {
            return builder.estimator;
        }
    
        public BandwidthMeter build() {
            return new BandwidthMeter(this);
        }
    
        public Builder setClock(final Clock clock) {
            this.clock = clock;
            return this;
        }
    
        public Builder setEstimator(final BandwidthEstimator estimator) {
            // Fails with NullPointerException on a null estimator before it can be stored.
            estimator.getClass();
            this.estimator = estimator;
            return this;
        }
    
        /**
         * Sets the minBytes threshold. Negative values are rejected.
         */
        public Builder setMinBytes(final long minBytes) {
            Preconditions4.checkArgument(minBytes >= 0L);
            this.minBytes = minBytes;
            return this;
        }
    
        public Builder setMinSamples(final int minSamples) {
            Preconditions4.checkArgument(minSamples >= 0);
            this.minSamples = minSamples;
            return this;
        }
    }
}
