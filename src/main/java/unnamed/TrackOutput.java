package unnamed;

import androidx.media3.common.Format;

import java.io.IOException;

/**
 * Receives one track's format, sample data and sample metadata.
 */
public interface TrackOutput {
    void format(Format format);

    /**
     * Appends up to length bytes read from input; returns the number appended, or -1 at the end
     * of the input when allowEndOfInput is true.
     */
    int sampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException;

    /**
     * Appends the next length bytes of data, moving its position past them; data must hold at
     * least that many.
     */
    default void sampleData(ParsableByteArray data, int length) {
        DataReader reader = (target, offset, count) -> {
            int n = Math.min(count, data.bytesLeft());
            if (n == 0) {
                return -1;
            }
            data.readBytes(target, offset, n);
            return n;
        };
        int remaining = length;
        while (remaining > 0) {
            try {
                remaining -= sampleData(reader, remaining, false);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Marks the last size bytes appended, less offset, as one sample at timeUs.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Encryption cryptoData);

    /** How the samples of a track are encrypted. */
    final class Encryption {
        public final int mode;
        public final byte[] key;
        public final int encryptedBlocks;
        public final int clearBlocks;

        public Encryption(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
            this.mode = mode;
            this.key = key;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
        }
    }
}
