package unnamed;

import java.io.IOException;

/**
 * Reads bytes from a source.
 */
public interface DataReader {
    /**
     * Reads up to length bytes into target at offset; returns the number read, or -1 at the end
     * of the input.
     */
    int read(byte[] target, int offset, int length) throws IOException;
}
