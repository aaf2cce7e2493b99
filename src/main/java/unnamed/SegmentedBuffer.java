/*
 * Stores a byte stream in a linked chain of fixed-size segments whose memory comes from a
 * BufferAllocator, addressed by absolute stream positions. Writes go through writableSegmentLimit
 * and advance, which allocate the write segment's chunk on first use and link a new empty segment
 * after it. Reads start from readSegment and copy each sample's payload into a SampleBuffer,
 * parsing an encryption header and a supplemental-length prefix first when the sample's flags ask
 * for them. truncate frees segments at the front, seek drops data past a position, and clear
 * returns every chunk and restarts at 0.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class SegmentedBuffer {
    /**
     * Initial size of the scratch array used to read small header fields.
     */
    public static final int SCRATCH_SIZE = 32;
    public final ParsableByteArray buffer;
    public final BufferAllocator pool;
    /**
     * Absolute position of the next byte to write.
     */
    public long position;
    /**
     * Segment where the next sample read begins; readInto moves it forward, but readTo does not.
     */
    public Segment readSegment;
    public final int segmentSize;
    public Segment head;
    public Segment writeSegment;

    /**
     * One link covering absolute positions from start up to, but not including, limit. Its chunk
     * stays null until writing reaches it, so the chain normally ends in an unallocated segment.
     */
    public static final class Segment implements BufferAllocator.Node {
        public long limit;
        public Segment next;
        public long start;
        public MemoryChunk sharedData;

        public Segment(long start, int i) {
            this.reset(start, i);
        }

        public void share(MemoryChunk chunk, Segment segment) {
            this.sharedData = chunk;
            this.next = segment;
        }

        /**
         * Requires that no chunk is attached; for example, reset(4096, 4096) covers positions 4096
         * to 8191.
         */
        public void reset(long base, int offset) {
            Preconditions4.checkState(this.sharedData == null);
            this.start = base;
            this.limit = base + offset;
        }

        /**
         * Detaches the chunk and the successor and returns that successor, which lets truncate
         * drop the head after releasing its chunk.
         */
        public Segment pop() {
            this.sharedData = null;
            Segment seg = this.next;
            this.next = null;
            return seg;
        }

        /**
         * Maps an absolute position to an index in the chunk's array; for example, start 8192,
         * chunk offset 100 and position 8200 give index 108.
         */
        public int toIndex(long global) {
            return ((int) (global - this.start)) + this.sharedData.offset;
        }

        @Override
        public MemoryChunk allocation() {
            MemoryChunk chunk = this.sharedData;
            chunk.getClass();
            return chunk;
        }

        /**
         * Walking the chain through next stops at the first segment without a chunk, so only
         * allocated segments are visited.
         */
        @Override
        public BufferAllocator.Node next() {
            Segment segment = this.next;
            if (segment == null) {
                return null;
            }
            if (segment.sharedData == null) {
                return null;
            }
            return segment;
        }
    }

    public SegmentedBuffer(BufferAllocator allocator) {
        this.pool = allocator;
        int length = allocator.segmentLength();
        this.segmentSize = length;
        this.buffer = new ParsableByteArray(SCRATCH_SIZE);
        Segment segment = new Segment(0, length);
        this.head = segment;
        this.readSegment = segment;
        this.writeSegment = segment;
    }

    /**
     * Copies bytes from absolute position after across as many segments as needed and returns the
     * segment holding the next byte, so the caller can continue from there without searching
     * again.
     */
    public static Segment copyToBuffer(Segment initial, long after, ByteBuffer byteBuffer, int length) {
        int remaining = length;
        Segment segment = segmentAt(initial, after);
        long position = after;
        while (remaining > 0) {
            // Copies no further than the current segment's end; for example, limit 4096, position
            // 4000 and 200 remaining copy 96 bytes here and 104 from the next segment.
            int toCopy = Math.min(remaining, (int) (segment.limit - position));
            byteBuffer.put(segment.sharedData.data, segment.toIndex(position), toCopy);
            remaining -= toCopy;
            position += toCopy;
            if (position == segment.limit) {
                segment = segment.next;
            }
        }
        return segment;
    }

    public static Segment copyOut(Segment initial, long after, byte[] target, int length) {
        Segment segment = segmentAt(initial, after);
        long position = after;
        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (segment.limit - position));
            System.arraycopy(segment.sharedData.data, segment.toIndex(position), target, length - remaining, toCopy);
            remaining -= toCopy;
            position += toCopy;
            if (position == segment.limit) {
                segment = segment.next;
            }
        }
        return segment;
    }

    /**
     * Each header that is consumed advances info.offset and shrinks info.size, so the final copy
     * sees only payload bytes.
     */
    public static Segment readWithFlags(Segment initial, SampleBuffer buffer, SampleStore.Extras info, ParsableByteArray tempArray) {
        Segment segment = initial;
        if (buffer.hasFlag(1073741824)) {
            segment = readEncryptionData(segment, buffer, info, tempArray);
        }
        if (buffer.hasFlag(268435456)) {
            // A 4-byte length prefix splits the sample into main data and supplemental data
            tempArray.reset(4);
            Segment segment2 = copyOut(segment, info.offset, tempArray.data, 4);
            // For example, with info.size 100 and a prefix of 60, the size drops to 96, 60 bytes
            // go to data, and the remaining 36 go to supplemental data.
            int dataSize = tempArray.readInt();
            info.offset += 4;
            info.size -= 4;
            buffer.ensureSpaceForWrite(dataSize);
            Segment copied = copyToBuffer(segment2, info.offset, buffer.data, dataSize);
            info.offset += dataSize;
            info.size -= dataSize;
            buffer.resetSupplementalData(info.size);
            return copyToBuffer(copied, info.offset, buffer.supplementalData, info.size);
        }
        buffer.ensureSpaceForWrite(info.size);
        return copyToBuffer(segment, info.offset, buffer.data, info.size);
    }

    /**
     * The start segment must not begin after the position; the walk stops at the first segment
     * whose limit is past it.
     */
    public static Segment segmentAt(Segment initial, long after) {
        Segment segment = initial;
        while (after >= segment.limit) {
            segment = segment.next;
        }
        return segment;
    }

    /**
     * Returns every allocated chunk from the head onward, then reuses the head as an empty segment
     * starting at 0.
     */
    public void clear() {
        recycle(this.head);
        this.head.reset(0, this.segmentSize);
        Segment segment = this.head;
        this.writeSegment = segment;
        this.readSegment = segment;
        this.position = 0;
        this.pool.trim();
    }

    public void resetRead() {
        this.readSegment = this.head;
    }

    public long getPosition() {
        return this.position;
    }

    // Discards everything written after the given absolute position
    public void seek(long offset) {
        // Only moving backward is allowed.
        Preconditions4.checkArgument(offset <= this.position);
        this.position = offset;
        if (offset != 0) {
            Segment from = this.head;
            // Seeking to 0 or to the head's start drops the whole chain; otherwise the segment
            // containing the new position is kept.
            if (offset != from.start) {
                Segment next;
                while (true) {
                    next = from.next;
                    if (this.position <= from.limit) {
                        break;
                    }
                    from = next;
                }
                next.getClass();
                // For example, with 4096-byte segments, a position of 10000 and seek(5000), the
                // segment from 4096 to 8192 is kept, everything after it is freed, and an empty
                // segment is linked from 8192.
                recycle(next);
                Segment last = new Segment(from.limit, this.segmentSize);
                from.next = last;
                // Writing resumes in the kept segment unless the position sits exactly at its end.
                this.writeSegment = this.position == from.limit ? last : from;
                if (this.readSegment == next) {
                    this.readSegment = last;
                }
                return;
            }
        }
        recycle(this.head);
        Segment segment = new Segment(this.position, this.segmentSize);
        this.head = segment;
        this.readSegment = segment;
        this.writeSegment = segment;
    }

    public void truncate(long offset) {
        // An offset of -1 frees nothing.
        if (offset != -1) {
            while (true) {
                Segment head = this.head;
                // Frees only head segments that end at or before the offset; for example, with
                // segments 0 to 4096 and 4096 to 8192, offset 5000 frees just the first.
                if (offset >= head.limit) {
                    this.pool.release(head.sharedData);
                    this.head = this.head.pop();
                } else {
                    // readSegment is moved up if it was left pointing at a freed segment.
                    if (this.readSegment.start < head.start) {
                        this.readSegment = head;
                        return;
                    }
                    return;
                }
            }
        }
    }

    public void readInto(SampleBuffer buffer, SampleStore.Extras info) {
        this.readSegment = readWithFlags(this.readSegment, buffer, info, this.buffer);
    }

    /**
     * Leaves readSegment unchanged so the same sample can be read again, though info is still
     * advanced.
     */
    public void readTo(SampleBuffer buffer, SampleStore.Extras info) {
        readWithFlags(this.readSegment, buffer, info, this.buffer);
    }

    /**
     * Reads at most up to the end of the current write segment, so it can return fewer than max
     * bytes. At end of input it returns -1 only when allowEndOfInput is set and otherwise throws
     * EOFException.
     */
    public int appendFrom(DataReader dataReader, int max, boolean allowEndOfInput) throws IOException {
        int writableSegmentLimit = writableSegmentLimit(max);
        Segment segment = this.writeSegment;
        int read = dataReader.read(segment.sharedData.data, segment.toIndex(this.position), writableSegmentLimit);
        if (read != -1) {
            advance(read);
            return read;
        } else if (allowEndOfInput) {
            return -1;
        } else {
            throw new EOFException();
        }
    }

    /**
     * For example, with limit 8192, position 8000 and a request of 500, the result is 192.
     */
    public final int writableSegmentLimit(int requested) {
        Segment segment = this.writeSegment;
        if (segment.sharedData == null) {
            MemoryChunk chunk = this.pool.allocate();
            Segment segment2 = new Segment(this.writeSegment.limit, this.segmentSize);
            segment.share(chunk, segment2);
        }
        return Math.min(requested, (int) (this.writeSegment.limit - this.position));
    }

    public final void advance(int length) {
        this.position += length;
        Segment segment = this.writeSegment;
        // Moving on when a segment is exactly full keeps writeSegment pointing at a segment with
        // room.
        if (this.position == segment.limit) {
            this.writeSegment = segment.next;
        }
    }

    public void appendBytes(ParsableByteArray buffer, int length) {
        // Loops because one segment may not hold all the bytes; each pass fills the current
        // segment up to its end.
        while (length > 0) {
            int toWrite = writableSegmentLimit(length);
            Segment segment = this.writeSegment;
            buffer.readBytes(segment.sharedData.data, segment.toIndex(this.position), toWrite);
            length -= toWrite;
            advance(toWrite);
        }
    }

    /**
     * An unallocated first segment has nothing to free; otherwise the pool takes the allocated
     * chain, and first is detached from its chunk and successor.
     */
    public final void recycle(Segment first) {
        if (first.sharedData == null) {
            return;
        }
        this.pool.releaseChain(first);
        first.pop();
    }

    /**
     * Parses a signal byte, then an IV of ivSize bytes, then, for subsample encryption, a 2-byte
     * count and 6 bytes per subsample (a 2-byte clear count and a 4-byte encrypted count). For
     * example, an 8-byte IV with 2 subsamples consumes 1+8+2+12 = 23 bytes.
     */
    public static Segment readEncryptionData(Segment segment, SampleBuffer buffer, SampleStore.Extras info, ParsableByteArray tempArray) {
        long offset = info.offset;
        int subsampleCount = 1;
        tempArray.reset(1);
        Segment segment3 = copyOut(segment, offset, tempArray.data, 1);
        long offset2 = offset + 1;
        byte b = tempArray.data[0];
        // High bit marks subsample encryption, the low 7 bits give the IV size
        boolean subsampleEncryption = (b & 128) != 0;
        int ivSize = b & Byte.MAX_VALUE;
        CipherInfo cryptoInfo = buffer.cryptoInfo;
        if (cryptoInfo.iv == null) {
            cryptoInfo.iv = new byte[16];
        } else {
            // Zeroing the reused 16-byte array pads a shorter IV with zeros.
            Arrays.fill(cryptoInfo.iv, (byte) 0);
        }
        Segment segment4 = copyOut(segment3, offset2, cryptoInfo.iv, ivSize);
        long offset3 = offset2 + ivSize;
        if (subsampleEncryption) {
            tempArray.reset(2);
            segment4 = copyOut(segment4, offset3, tempArray.data, 2);
            offset3 += 2;
            subsampleCount = tempArray.readUnsignedShort();
        }
        int[] clearCounts = cryptoInfo.clearByteCounts;
        // Existing count arrays are reused when they are long enough for subsampleCount.
        int[] clearByteCounts = clearCounts == null || clearCounts.length < subsampleCount ? new int[subsampleCount] : clearCounts;
        int[] encryptedCounts = cryptoInfo.encryptedByteCounts;
        int[] encryptedByteCounts = encryptedCounts == null || encryptedCounts.length < subsampleCount ? new int[subsampleCount] : encryptedCounts;
        if (subsampleEncryption) {
            int subsampleDataLength = 6 * subsampleCount;
            tempArray.reset(subsampleDataLength);
            segment4 = copyOut(segment4, offset3, tempArray.data, subsampleDataLength);
            offset3 += subsampleDataLength;
            tempArray.setPosition(0);
            int i = 0;
            while (i < subsampleCount) {
                clearByteCounts[i] = tempArray.readUnsignedShort();
                encryptedByteCounts[i] = tempArray.readInt();
                i++;
            }
        } else {
            clearByteCounts[0] = 0;
            // Without subsamples, everything after the header is encrypted; for example, info.size
            // 500 with a 9-byte header gives 491.
            encryptedByteCounts[0] = info.size - ((int) (offset3 - info.offset));
        }
        TrackOutput.Encryption encryption = info.cryptoData;
        NullChecks.castNonNull(encryption);
        cryptoInfo.set(subsampleCount, clearByteCounts, encryptedByteCounts, encryption.key, cryptoInfo.iv, encryption.mode, encryption.encryptedBlocks, encryption.clearBlocks);
        int bytesRead = (int) (offset3 - info.offset);
        info.offset += bytesRead;
        info.size -= bytesRead;
        return segment4;
    }
}
