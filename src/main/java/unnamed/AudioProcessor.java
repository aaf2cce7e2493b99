package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the audio processors that take buffers of input and write buffers of output.
 * setUp asks the subclass's configure for the output format of an input format; flush makes the
 * last formats set up the ones queueInput works with (inputAudioFormat and outputAudioFormat).
 * queueInput fills a buffer from replaceOutputBuffer, which getOutput hands out once.
 */
public abstract class AudioProcessor {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public AudioFormats.Format pendingInputAudioFormat = AudioFormats.Format.NOT_SET;
    public AudioFormats.Format pendingOutputAudioFormat = AudioFormats.Format.NOT_SET;
    public AudioFormats.Format inputAudioFormat = AudioFormats.Format.NOT_SET;
    public AudioFormats.Format outputAudioFormat = AudioFormats.Format.NOT_SET;
    public ByteBuffer buffer = EMPTY_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;

    /**
     * The output format for the input format, or NOT_SET when this processor would leave the
     * input unchanged.
     */
    public abstract AudioFormats.Format configure(AudioFormats.Format inputAudioFormat) throws AudioFormats.UnsupportedFormatException;

    public abstract void queueInput(ByteBuffer inputBuffer);

    public final AudioFormats.Format setUp(AudioFormats.Format inputAudioFormat) throws AudioFormats.UnsupportedFormatException {
        pendingInputAudioFormat = inputAudioFormat;
        pendingOutputAudioFormat = configure(inputAudioFormat);
        return pendingOutputAudioFormat;
    }

    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputAudioFormat = pendingInputAudioFormat;
        outputAudioFormat = pendingOutputAudioFormat;
    }

    /**
     * The output written since the last call, ready to read; then empty until more input comes.
     */
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    /**
     * A cleared buffer of at least size bytes in native order, reused while it is large enough, and
     * made the pending output.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
