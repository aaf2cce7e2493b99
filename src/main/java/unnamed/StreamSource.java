package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source of bytes that opens a new stream on each call.
 */
public interface StreamSource {
    InputStream open() throws IOException;
}
