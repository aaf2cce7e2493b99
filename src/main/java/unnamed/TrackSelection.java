/*
 * Declares a selection of tracks from one TrackGroup, read by selection index, with queries that
 * map between selection indices, formats and indices in the group. Calls to enable, disable and
 * release, playback callbacks, and updateSelectedTrack (given the position, buffered duration and
 * chunk queue) let an implementation pick the selected track. Tracks can also be excluded for a
 * given duration.
 */
package unnamed;

import androidx.media3.common.Format;

/**
 * A choice of tracks from one track group; the format of the track chosen at the moment.
 */
public interface TrackSelection {
    Format getSelectedFormat();

    void enable();

    void disable();

    /** The number of tracks in the selection. */
    int length();

    int getType();

    TrackGroup getTrackGroup();

    Format getFormat(int index);

    int getIndexInTrackGroup(int index);

    int getSelectedIndexInTrackGroup();

    int getSelectedIndex();

    int indexOf(Format format);

    /**
     * Overload of indexOf that takes an index in the track group instead of a Format.
     */
    int indexOf(int indexInTrackGroup);

    void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs,
            java.util.List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators);

    int evaluateQueueSize(long playbackPositionUs, java.util.List<? extends MediaChunk> queue);

    boolean shouldCancelLoad(long playbackPositionUs, Chunk loadingChunk, java.util.List<? extends MediaChunk> queue);

    long getLatestBitrateEstimate();

    int getSelectionReason();

    Object getSelectionData();

    void onPlayWhenReadyChanged(boolean playWhenReady);

    void onRebuffer();

    void onDiscontinuity();

    void onPlaybackSpeed(float speed);

    void release();

    boolean excludeTrack(int index, long exclusionDurationMs);

    boolean isTrackExcluded(int index, long nowMs);
}
