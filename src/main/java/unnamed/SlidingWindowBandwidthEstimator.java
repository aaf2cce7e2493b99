/*
 * Keeps running sums of weight and weighted bitrate, updated on each add and eviction, so
 * getEstimate divides two sums instead of walking the deque.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Estimates the bitrate as the average of the most recent samples' bitrates, each weighted by the
 * square root of its byte count, over a window of at most maxSamples samples.
 */
public class SlidingWindowBandwidthEstimator implements BandwidthEstimator {
    public static final int DEFAULT_MAX_SAMPLES = 10;

    private static final class Sample {
        final long bitrate;
        final double weight;

        Sample(long bitrate, double weight) {
            this.bitrate = bitrate;
            this.weight = weight;
        }
    }

    private final int maxSamples;
    private final ArrayDeque<Sample> samples = new ArrayDeque<>();
    private double weightedBitrateSum;
    private double weightSum;

    public SlidingWindowBandwidthEstimator() {
        this(DEFAULT_MAX_SAMPLES);
    }

    public SlidingWindowBandwidthEstimator(int maxSamples) {
        this.maxSamples = maxSamples;
    }

    @Override
    public void addSample(long bytes, long durationUs) {
        // Evicts first, so the window holds at most maxSamples after the add; a maxSamples of zero
        // or less leaves only the new sample.
        while (!samples.isEmpty() && samples.size() >= maxSamples) {
            Sample oldest = samples.removeFirst();
            weightedBitrateSum -= oldest.bitrate * oldest.weight;
            weightSum -= oldest.weight;
        }
        // Bits per second. For example, 1000 bytes over 1,000,000 us gives 8000 at weight √1000,
        // and 4000 bytes over the same time gives 32000 at twice that weight, for an estimate of
        // 24000. A durationUs of zero throws ArithmeticException.
        Sample sample = new Sample(bytes * 8_000_000L / durationUs, Math.sqrt(bytes));
        samples.addLast(sample);
        weightedBitrateSum += sample.bitrate * sample.weight;
        weightSum += sample.weight;
    }

    @Override
    public long getEstimate() {
        // Long.MIN_VALUE means no estimate: nothing sampled, or only zero-byte samples.
        if (samples.isEmpty() || weightSum == 0) {
            return Long.MIN_VALUE;
        }
        return (long) (weightedBitrateSum / weightSum);
    }

    @Override
    public void reset() {
        samples.clear();
        weightedBitrateSum = 0;
        weightSum = 0;
    }
}
