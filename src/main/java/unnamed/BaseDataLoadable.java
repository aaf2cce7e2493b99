/*
 * Reads a data source into a growing byte array in steps of up to BUFFER_SIZE bytes. When the read
 * finishes without cancellation, it passes the filled prefix to the subclass's consume. cancelLoad
 * sets a volatile flag, which load checks before each read, so a load can be stopped from another
 * thread.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import java.io.IOException;
import java.util.Arrays;

public abstract class BaseDataLoadable extends LoadableChunk
{
    public static final int BUFFER_SIZE = 16384;
    public byte[] data;
    public volatile boolean loadCanceled;
    
    public BaseDataLoadable(final DataSource dataSource, final DataSpec dataSpec, final int type, final Format trackFormat, final int selectionReason, final Object selectionData, byte[] initialData) {
        // The start and end times are C.TIME_UNSET.
        super(dataSource, dataSpec, type, trackFormat, selectionReason, selectionData, C.TIME_UNSET, C.TIME_UNSET, null);
        if (initialData == null) {
            // A null initial array becomes the shared empty array, and the first ensureCapacity
            // then grows it.
            initialData = BitsHelper.EMPTY_BYTES;
        }
        this.data = initialData;
    }
    
    public final void ensureCapacity(final int n) {
        final byte[] data = this.data;
        // Grows by one BUFFER_SIZE whenever fewer than BUFFER_SIZE bytes are free past n, so the
        // next read fits. Example: with length 16384 and n 10000, 16384 < 26384, so the array
        // grows to 32768.
        if (data.length < n + BUFFER_SIZE) {
            this.data = Arrays.copyOf(data, data.length + BUFFER_SIZE);
        }
    }
    
    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }
    
    public abstract void consume(final byte[] data, final int length) throws IOException;
    
    public byte[] getData() {
        return this.data;
    }
    
    @Override
    public final void load() throws IOException {
        int bytesRead = 0;
        try {
            this.dataSource.open(this.dataSpec);
            int length = 0;
            while (bytesRead != C.RESULT_END_OF_INPUT) {
                if (this.loadCanceled) {
                    break;
                }
                this.ensureCapacity(length);
                bytesRead = this.dataSource.read(this.data, length, BUFFER_SIZE);
                if (bytesRead == C.RESULT_END_OF_INPUT) {
                    // Goes back to the loop test, which ends the loop at end of input.
                    continue;
                }
                length += bytesRead;
            }
            if (!this.loadCanceled) {
                // Only the first length bytes are valid; the buffer is usually larger.
                this.consume(this.data, length);
            }
        }
        finally {
            // The source is closed whether the load completes, is canceled or throws.
            Closeables.closeQuietly(this.dataSource);
        }
    }
}
