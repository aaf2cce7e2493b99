package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A source of data that is opened for a {@link DataSpec}, read, and closed.
 */
public interface DataSource {
    /**
     * Opens the source for dataSpec; returns the number of bytes that can be read, or -1 when that
     * is not known.
     */
    long open(DataSpec dataSpec) throws IOException;

    /**
     * Adds a listener that is told about the transfers of this source.
     */
    void addTransferListener(TransferListener transferListener);

    /**
     * Reads up to length bytes into buffer at offset; returns the number read, or -1 at the end of
     * the data.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    /**
     * The response headers of the open source; a source without headers has none.
     */
    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close() throws IOException;
}
