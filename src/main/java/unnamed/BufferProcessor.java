package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

/**
 * Hears of each video frame just before it is shown.
 */
public interface BufferProcessor {
    void onFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
}
