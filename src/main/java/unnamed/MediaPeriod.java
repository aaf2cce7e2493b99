package unnamed;

import androidx.media3.common.StreamKey;

import java.io.IOException;
import java.util.List;

/**
 * One period of a media source: it is prepared, tracks are selected into sample streams, and it
 * loads and seeks. Positions are in microseconds; Long.MIN_VALUE stands for the end of the source
 * and C.TIME_UNSET for a time that is not set.
 */
public interface MediaPeriod {
    void prepare(MediaPeriodCallback callback, long positionUs);

    void maybeThrowPrepareError() throws IOException;

    TrackGroupArray getTrackGroups();

    List<StreamKey> getStreamKeys(List<TrackSelection> trackSelections);

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                      boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long seekToUsWithParameters(long positionUs, SeekParameters seekParameters);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(LoadingInfo loadingInfo);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);

    void release();

    /**
     * The end position the period will actually end at for a requested end position, or
     * Long.MIN_VALUE when it cannot say, which is the answer of a period that does not adjust end
     * positions.
     */
    default long getAdjustedEndUs(long endUs) {
        return Long.MIN_VALUE;
    }

    /**
     * Told when a period is prepared and when it wants to continue loading.
     */
    interface MediaPeriodCallback {
        void onPrepared(MediaPeriod mediaPeriod);

        void onContinueLoadingRequested(MediaPeriod source);
    }
}
