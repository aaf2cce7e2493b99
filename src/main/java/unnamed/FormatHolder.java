package unnamed;

import androidx.media3.common.liIiLIlLil;

/**
 * Holds the format a sample stream read reports.
 */
public final class FormatHolder {
    public liIiLIlLil format;
}
