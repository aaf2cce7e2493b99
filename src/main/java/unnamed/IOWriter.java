/*
 * Single-method sink that writes one Token at a time and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IOWriter {
    void write(Token token) throws IOException;
}
