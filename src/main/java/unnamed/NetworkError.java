package unnamed;

import java.io.IOException;

/**
 * Thrown when loaded media data cannot be parsed: either the content is malformed or its format is
 * not supported.
 */
public class NetworkError extends IOException {

    public NetworkError(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
    }

    /** A failure to parse a media container whose content is malformed. */
    public static NetworkError createForMalformedContainer(String message, Throwable cause) {
        return new NetworkError(message, cause, true, 1);
    }
}
