package unnamed;

import java.io.IOException;

/**
 * Clipping of media sources to a time range.
 */
public final class ClippingMediaSource {

    /**
     * Thrown when a source cannot be clipped: 0 for an invalid period count, 1 for a period that
     * does not start at the beginning of the window, 2 for a start after the end.
     */
    public static final class IllegalClippingException extends IOException {
        public static final int REASON_INVALID_PERIOD_COUNT = 0;
        public static final int REASON_NOT_SEEKABLE_TO_START = 1;
        public static final int REASON_START_EXCEEDS_END = 2;

        public final int reason;

        public IllegalClippingException(int reason) {
            super("Illegal clipping: " + reasonToString(reason));
            this.reason = reason;
        }

        public static String reasonToString(int reason) {
            switch (reason) {
                case REASON_INVALID_PERIOD_COUNT:
                    return "invalid period count";
                case REASON_NOT_SEEKABLE_TO_START:
                    return "not seekable to start";
                case REASON_START_EXCEEDS_END:
                    return "start exceeds end";
                default:
                    return "unknown";
            }
        }
    }
}
