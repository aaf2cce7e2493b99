package unnamed;

import java.io.IOException;

/**
 * Output context that takes a single encoded value.
 */
public interface EncoderOutput {
    EncoderOutput add(String value) throws IOException;
}
