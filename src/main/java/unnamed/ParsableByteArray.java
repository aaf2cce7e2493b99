package unnamed;

import java.util.Arrays;

/**
 * A byte array read from {@link #position} up to {@link #limit}, with big-endian reads.
 */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    /** An empty array. */
    public ParsableByteArray() {
        this.data = BitsHelper.EMPTY_BYTES;
    }

    /** A zeroed array of {@code limit} bytes, all readable. */
    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Wraps {@code data}, readable up to {@code limit}. */
    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Wraps {@code data} and reads it from the start up to {@code limit}. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /**
     * Reads {@code limit} bytes from the start, in a new zeroed array when the current one is too
     * small, otherwise in the current one with its contents kept.
     */
    public void reset(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    /** Makes room for {@code limit} bytes, keeping the contents, and reads them from the start. */
    public void ensureCapacity(int limit) {
        if (limit > data.length) {
            data = Arrays.copyOf(data, limit);
        }
        this.limit = limit;
        this.position = 0;
    }

    /** Same as {@link #ensureCapacity}. */
    public void reserve(int limit) {
        ensureCapacity(limit);
    }

    public int bytesLeft() {
        return limit - position;
    }

    /** Moves the read position; it must lie within 0..limit. */
    public void setPosition(int position) {
        Preconditions4.checkArgument(position >= 0 && position <= limit);
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public int readInt() {
        return (data[position++] & 0xFF) << 24
                | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8
                | (data[position++] & 0xFF);
    }
}
