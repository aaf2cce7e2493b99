/*
 * Tests SegmentedBuffer with an allocator of 4-byte chunks, so short inputs already cross chunk
 * boundaries. Data is appended from a DataReader until it returns -1. readInto then copies a
 * sample, given by offset and size in SampleStore.Extras, into a SampleBuffer. With a flag set it
 * splits off length-prefixed supplemental data. seek moves back, discards later bytes and returns
 * whole chunks to the allocator.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SegmentedBufferTest {

    /** Hands out chunks of 4 bytes, each at offset 1 of its own array. */
    private static final class SmallAllocator implements BufferAllocator {
        /**
         * Every chunk handed back is recorded, so the seek test can count releases.
         */
        final List<MemoryChunk> released = new ArrayList<>();

        @Override
        public MemoryChunk allocate() {
            // Data starts at offset 1 of a 5-byte array, so the buffer must honour the chunk
            // offset rather than write from index 0.
            return new MemoryChunk(new byte[5], 1);
        }

        @Override
        public void release(MemoryChunk chunk) {
            released.add(chunk);
        }

        @Override
        public void releaseChain(Node node) {
            // Follows next() until null, recording each node's chunk.
            for (Node n = node; n != null; n = n.next()) {
                released.add(n.allocation());
            }
        }

        @Override
        public void trim() {
        }

        @Override
        public int segmentLength() {
            return 4;
        }
    }

    /**
     * A DataReader over a fixed array. Each call copies at most length bytes, returns the count,
     * and returns -1 once everything is delivered. The one-slot array lets the lambda advance its
     * position.
     */
    private static DataReader source(byte[] bytes) {
        int[] pos = {0};
        return (target, offset, length) -> {
            if (pos[0] == bytes.length) {
                return -1;
            }
            int n = Math.min(length, bytes.length - pos[0]);
            System.arraycopy(bytes, pos[0], target, offset, n);
            pos[0] += n;
            return n;
        };
    }

    private static byte[] range(int from, int count) {
        byte[] b = new byte[count];
        for (int i = 0; i < count; i++) {
            b[i] = (byte) (from + i);
        }
        return b;
    }

    private static byte[] written(ByteBuffer buffer) {
        buffer.flip();
        byte[] out = new byte[buffer.remaining()];
        buffer.get(out);
        return out;
    }

    @Test
    public void readsSampleAcrossSegments() throws Exception {
        SegmentedBuffer queue = new SegmentedBuffer(new SmallAllocator());
        DataReader in = source(range(0, 10));
        int total = 0;
        int n;
        // Each appendFrom returns the bytes it took, possibly fewer than asked, and -1 at end of
        // input, so the sum must reach 10.
        while ((n = queue.appendFrom(in, 10, true)) != -1) {
            total += n;
        }
        assertEquals(10, total);
        assertEquals(10, queue.getPosition());

        SampleStore.Extras extras = new SampleStore.Extras();
        // Offset 2 and size 7 read bytes 2 to 8, which span three chunks: 0 to 3, 4 to 7 and 8 to
        // 9.
        extras.offset = 2;
        extras.size = 7;
        SampleBuffer sample = new SampleBuffer();
        queue.readInto(sample, extras);
        assertArrayEquals(range(2, 7), written(sample.data));
    }

    @Test
    public void splitsSupplementalData() throws Exception {
        SegmentedBuffer queue = new SegmentedBuffer(new SmallAllocator());
        // The 9 sample bytes hold a 4-byte big-endian length of 3, three bytes of main data, and
        // two bytes left over.
        byte[] bytes = {0, 0, 0, 3, 10, 11, 12, 20, 21};
        DataReader in = source(bytes);
        while (queue.appendFrom(in, 9, true) != -1) {
        }

        SampleStore.Extras extras = new SampleStore.Extras();
        extras.size = 9;
        SampleBuffer sample = new SampleBuffer();
        // With this flag set, readInto reads the length prefix and sends the main data to data and
        // the rest to supplementalData.
        sample.flags = 268435456;
        queue.readInto(sample, extras);
        assertArrayEquals(new byte[] {10, 11, 12}, written(sample.data));
        assertArrayEquals(new byte[] {20, 21}, written(sample.supplementalData));
    }

    @Test
    public void seekDiscardsLaterBytes() throws Exception {
        SmallAllocator allocator = new SmallAllocator();
        SegmentedBuffer queue = new SegmentedBuffer(allocator);
        DataReader in = source(range(0, 10));
        while (queue.appendFrom(in, 10, true) != -1) {
        }
        // Bytes 0 to 4 are in the first two chunks, so only the third chunk, holding bytes 8 and
        // 9, is released.
        queue.seek(5);
        assertEquals(5, queue.getPosition());
        assertEquals(1, allocator.released.size());
        // The new bytes land at positions 5 and 6, replacing the old 5 and 6, so reading from 3
        // gives 3, 4, 99, 98.
        queue.appendFrom(source(new byte[] {99, 98}), 2, false);

        SampleStore.Extras extras = new SampleStore.Extras();
        extras.offset = 3;
        extras.size = 4;
        SampleBuffer sample = new SampleBuffer();
        queue.readInto(sample, extras);
        assertArrayEquals(new byte[] {3, 4, 99, 98}, written(sample.data));
    }
}
