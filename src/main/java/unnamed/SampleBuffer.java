package unnamed;

import java.nio.ByteBuffer;

/**
 * Holds one sample read from a queue: its flags, its data, any supplemental data, and how it is
 * encrypted.
 */
public class SampleBuffer {
    public final CipherInfo cryptoInfo = new CipherInfo();
    public int flags;
    public ByteBuffer data;
    public ByteBuffer supplementalData;

    /** Whether all bits of flag are set. */
    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Makes room for length more bytes after the data's position, keeping what was written.
     */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = ByteBuffer.allocate(length);
            return;
        }
        int position = data.position();
        int required = position + length;
        if (data.capacity() >= required) {
            return;
        }
        ByteBuffer newData = ByteBuffer.allocate(required);
        newData.order(data.order());
        if (position > 0) {
            data.flip();
            newData.put(data);
        }
        data = newData;
    }

    /** Clears the supplemental data, making sure it can take length bytes. */
    public void resetSupplementalData(int length) {
        if (supplementalData == null || supplementalData.capacity() < length) {
            supplementalData = ByteBuffer.allocate(length);
        } else {
            supplementalData.clear();
        }
    }
}
