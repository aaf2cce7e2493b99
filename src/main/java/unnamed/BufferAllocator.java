package unnamed;

/**
 * Hands out memory chunks of one fixed length and takes them back.
 */
public interface BufferAllocator {
    /** Obtains a chunk of {@link #segmentLength()} bytes. */
    MemoryChunk allocate();

    /** Returns one chunk. */
    void release(MemoryChunk chunk);

    /** Returns the chunk of node and of every node that follows it. */
    void releaseChain(Node node);

    /** Frees what is held beyond the target size. */
    void trim();

    /** The length of each chunk, in bytes. */
    int segmentLength();

    /** A node in a chain of chunks. */
    interface Node {
        MemoryChunk allocation();

        /** The next node, or null at the end of the chain. */
        Node next();
    }
}
