package unnamed;

import java.io.IOException;

/**
 * Each add returns a writer, so calls can be chained. Any add may throw IOException.
 */
public interface ValueWriter {
    ValueWriter add(boolean value) throws IOException;

    ValueWriter add(double value) throws IOException;

    ValueWriter add(int value) throws IOException;

    ValueWriter add(long value) throws IOException;

    ValueWriter add(String value) throws IOException;

    ValueWriter add(byte[] value) throws IOException;

    ValueWriter add(float value) throws IOException;
}
