package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the audio processors that take buffers of input and write buffers of output.
 * queueInput works with inputAudioFormat and outputAudioFormat and fills a buffer from
 * replaceOutputBuffer.
 */
public abstract class AudioProcessor {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public AudioFormats.Format inputAudioFormat = AudioFormats.Format.NOT_SET;
    public AudioFormats.Format outputAudioFormat = AudioFormats.Format.NOT_SET;
    public ByteBuffer buffer = EMPTY_BUFFER;

    /**
     * The output format for the input format, or NOT_SET when this processor would leave the
     * input unchanged.
     */
    public abstract AudioFormats.Format configure(AudioFormats.Format inputAudioFormat) throws AudioFormats.UnsupportedFormatException;

    public abstract void queueInput(ByteBuffer inputBuffer);

    /**
     * A cleared buffer of at least size bytes in native order, reused while it is large enough.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        return buffer;
    }
}
