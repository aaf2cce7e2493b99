package unnamed;

import java.io.IOException;

/**
 * Clipping of media sources to a time range.
 */
public final class ClippingMediaSource {

    /**
     * Thrown when a source cannot be clipped.
     */
    public static final class IllegalClippingException extends IOException {
    }
}
