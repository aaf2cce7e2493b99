package unnamed;

import java.io.IOException;

/**
 * The errors of HTTP loads.
 */
public final class HttpException {
    private HttpException() {
    }

    /** A load refused before any request was made; retrying cannot help. */
    public static class Timeout extends IOException {
    }

    /** A response whose status code reports a failure. */
    public static class ResponseException extends IOException {
        public final int responseCode;

        public ResponseException(int responseCode, String message) {
            super(message);
            this.responseCode = responseCode;
        }
    }
}
