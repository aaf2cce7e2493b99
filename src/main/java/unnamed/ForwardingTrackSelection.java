/*
 * Decorator for a TrackSelection that forwards every interface call to the wrapped delegate
 * unchanged, so a subclass can override just the calls it wants to alter. It keeps no state of its
 * own beyond the delegate, which is fixed at construction. Equality and hashing are also taken
 * from the delegate, so two wrappers around equal delegates compare equal.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.List;

public class ForwardingTrackSelection implements TrackSelection {
    /**
     * Fixed at construction and receives every forwarded call; a null here makes each of those
     * calls throw NullPointerException.
     */
    public final TrackSelection delegate;

    public ForwardingTrackSelection(TrackSelection trackSelection) {
        this.delegate = trackSelection;
    }

    /**
     * Gives out the same delegate reference, so calls made on it directly bypass any overrides in
     * a subclass of this wrapper.
     */
    public TrackSelection getDelegate() {
        return this.delegate;
    }

    @Override
    public void enable() {
        this.delegate.enable();
    }

    @Override
    public void disable() {
        this.delegate.disable();
    }

    @Override
    public int length() {
        return this.delegate.length();
    }

    @Override
    public int getType() {
        return this.delegate.getType();
    }

    @Override
    public TrackGroup getTrackGroup() {
        return this.delegate.getTrackGroup();
    }

    /**
     * The index is passed through unchecked; any range check is the delegate's.
     */
    @Override
    public Format getFormat(int index) {
        return this.delegate.getFormat(index);
    }

    @Override
    public int getIndexInTrackGroup(int index) {
        return this.delegate.getIndexInTrackGroup(index);
    }

    @Override
    public Format getSelectedFormat() {
        return this.delegate.getSelectedFormat();
    }

    @Override
    public int getSelectedIndexInTrackGroup() {
        return this.delegate.getSelectedIndexInTrackGroup();
    }

    @Override
    public int getSelectedIndex() {
        return this.delegate.getSelectedIndex();
    }

    @Override
    public int indexOf(Format format) {
        return this.delegate.indexOf(format);
    }

    @Override
    public int indexOf(int indexInTrackGroup) {
        return this.delegate.indexOf(indexInTrackGroup);
    }

    /**
     * All five arguments, including the queue list and iterator array, reach the delegate as the
     * same references.
     */
    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        this.delegate.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        return this.delegate.evaluateQueueSize(playbackPositionUs, queue);
    }

    @Override
    public boolean shouldCancelLoad(long playbackPositionUs, Chunk loadingChunk, List<? extends MediaChunk> queue) {
        return this.delegate.shouldCancelLoad(playbackPositionUs, loadingChunk, queue);
    }

    @Override
    public long getLatestBitrateEstimate() {
        return this.delegate.getLatestBitrateEstimate();
    }

    @Override
    public int getSelectionReason() {
        return this.delegate.getSelectionReason();
    }

    @Override
    public Object getSelectionData() {
        return this.delegate.getSelectionData();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        this.delegate.onPlayWhenReadyChanged(playWhenReady);
    }

    @Override
    public void onRebuffer() {
        this.delegate.onRebuffer();
    }

    @Override
    public void onDiscontinuity() {
        this.delegate.onDiscontinuity();
    }

    @Override
    public void onPlaybackSpeed(float speed) {
        this.delegate.onPlaybackSpeed(speed);
    }

    /**
     * Equal to another ForwardingTrackSelection, subclass instances included, whose delegate
     * equals this one's; an object that is not a ForwardingTrackSelection, such as a plain
     * delegate, is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardingTrackSelection)) {
            return false;
        }
        return this.delegate.equals(((ForwardingTrackSelection) other).delegate);
    }

    /**
     * Consistent with equals: wrappers with equal delegates share the delegate's hash code.
     */
    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    /**
     * Releases the delegate itself, not just this wrapper.
     */
    @Override
    public void release() {
        this.delegate.release();
    }

    @Override
    public boolean excludeTrack(int index, long exclusionDurationMs) {
        return this.delegate.excludeTrack(index, exclusionDurationMs);
    }

    @Override
    public boolean isTrackExcluded(int index, long nowMs) {
        return this.delegate.isTrackExcluded(index, nowMs);
    }
}
