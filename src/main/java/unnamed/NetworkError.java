package unnamed;

import java.io.IOException;

/**
 * Thrown when loaded media data cannot be parsed: either the content is malformed or its format is
 * not supported.
 */
public class NetworkError extends IOException {
    /** Whether the data is malformed (true) rather than of an unsupported kind (false). */
    public final boolean contentIsMalformed;
    /** The kind of data that failed to parse (1: media, 4: manifest). */
    public final int dataType;

    public NetworkError(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** A failure to parse a media container whose content is malformed. */
    public static NetworkError createForMalformedContainer(String message, Throwable cause) {
        return new NetworkError(message, cause, true, 1);
    }
}
