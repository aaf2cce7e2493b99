package unnamed;

/**
 * A slice of a byte array handed out by a {@link BufferAllocator}: it starts at offset in data.
 */
public final class MemoryChunk {
    public final byte[] data;
    public final int offset;

    public MemoryChunk(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
