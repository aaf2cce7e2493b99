package unnamed;

import java.util.Arrays;

/**
 * What a BufferSink produces when finished: a fixed sequence of bytes.
 */
public final class BufferResult {
    private final byte[] bytes;

    public BufferResult(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** A copy of the bytes. */
    public byte[] asBytes() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BufferResult && Arrays.equals(bytes, ((BufferResult) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
