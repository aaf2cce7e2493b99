package unnamed;

import java.io.IOException;

/**
 * A stream of media samples. readData returns -5 when it read a format, -4 when it read a sample
 * (or the end of the stream) into the buffer and -3 when nothing was read.
 */
public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    /**
     * Skips to the key frame before positionUs, or to the end; returns the number of samples
     * skipped.
     */
    int skipData(long positionUs);

    int getFlags();
}
