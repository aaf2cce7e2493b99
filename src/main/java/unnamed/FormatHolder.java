package unnamed;

import androidx.media3.common.Format;

/**
 * Holds the format a sample stream read reports.
 */
public final class FormatHolder {
    public Format format;
}
