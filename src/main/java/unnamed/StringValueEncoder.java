/*
 * A ResultSink that casts its two arguments to String and EncoderOutput and passes them to
 * Encoders.encodeString.
 */
package unnamed;

import java.io.IOException;

public final class StringValueEncoder implements ResultSink {

    public StringValueEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Encoders.encodeString((String) obj, (EncoderOutput) obj2);
    }

    public StringValueEncoder(int i) {
    }
}
