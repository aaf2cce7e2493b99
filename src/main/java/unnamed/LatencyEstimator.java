/*
 * Estimates request latency as an exponentially weighted average of start-to-stop times, keyed by
 * DataSpec. start records the current time in microseconds; stop removes that record and folds the
 * elapsed time into estimateUs. At most ten pending starts are held at once.
 */
package unnamed;

import androidx.media3.common.C;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LatencyEstimator implements Estimator {
    public static final int MAX_ENTRIES = 10;
    public static final double DEFAULT_WEIGHT = 0.85;
    public final Clock clock;
    public long estimateUs;
    public final double weight;
    public final LinkedHashMap<DataSpec, Long> startTimes;

    public LatencyEstimator() {
        this(DEFAULT_WEIGHT, Clock.DEFAULT);
    }

    public LatencyEstimator(double weight) {
        this(weight, Clock.DEFAULT);
    }

    public LatencyEstimator(double weight, Clock clock) {
        this.weight = weight;
        this.clock = clock;
        // Adding an eleventh pending start evicts the oldest one, so a later stop for that spec is
        // ignored.
        this.startTimes = new BoundedLinkedMap<>(MAX_ENTRIES);
        this.estimateUs = C.TIME_UNSET;
    }

    @Override
    public void start(DataSpec dataSpec) {
        // Removing the entry first moves a restarted spec to the newest position, because put
        // alone keeps the old insertion order.
        this.startTimes.remove(dataSpec);
        this.startTimes.put(dataSpec, Long.valueOf(BitsHelper.msToUs(this.clock.elapsedRealtime())));
    }

    @Override
    public void stop(DataSpec dataSpec) {
        Long startTimeUs = this.startTimes.remove(dataSpec);
        if (startTimeUs != null) {
            long elapsed = BitsHelper.msToUs(this.clock.elapsedRealtime()) - startTimeUs.longValue();
            if (this.estimateUs == C.TIME_UNSET) {
                this.estimateUs = elapsed;
            } else {
                // weight is the share kept from the old estimate; with 0.85, an old estimate of
                // 1000 and an elapsed time of 2000, the result is 850 + 300 = 1150.
                this.estimateUs = (long) ((this.estimateUs * this.weight) + (elapsed * (1.0d - this.weight)));
            }
        }
    }

    @Override
    public void reset() {
        // Pending starts survive a reset, so their later stops still count.
        this.estimateUs = C.TIME_UNSET;
    }

    @Override
    public long getEstimate() {
        return this.estimateUs;
    }

    public static class BoundedLinkedMap<K, V> extends LinkedHashMap<K, V> {
        private final int maxSize;

        public BoundedLinkedMap(int maxSize) {
            this.maxSize = maxSize;
        }

        @Override
        public boolean removeEldestEntry(Map.Entry<K, V> entry) {
            return size() > this.maxSize;
        }
    }
}
