package unnamed;

import java.io.IOException;

/**
 * Writes plain values into an {@link EncoderOutput}.
 */
public final class Encoders {
    private Encoders() {
    }

    public static void encodeString(String value, EncoderOutput output) throws IOException {
        output.add(value);
    }
}
