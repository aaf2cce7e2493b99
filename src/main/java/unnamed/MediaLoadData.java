package unnamed;

import androidx.media3.common.Format;

/**
 * What a media load was for: data and track type, the track's format and why it was chosen, and
 * the media time span in milliseconds.
 */
public final class MediaLoadData {

    public MediaLoadData(int dataType, int trackType, Format trackFormat, int trackSelectionReason,
            Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
    }
}
