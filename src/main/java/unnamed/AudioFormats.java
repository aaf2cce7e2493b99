package unnamed;

import java.nio.ByteBuffer;

/**
 * Audio processing: the format of a stream of audio samples and the failure of a processor that
 * cannot handle a format.
 */
public interface AudioFormats {

    /*
     * A processor of a stream of audio: configure it with the input format, then write input
     * buffers and read its output; queueInput(StreamInfo) starts a new stream (as after a seek).
     */

    /** Takes the input format (used from the next queueInput) and returns the output format. */
    Format configure(Format format) throws UnsupportedFormatException;

    /** Says no more input comes until the next queueInput. */
    void queueEndOfStream();

    /** Drops buffered data and starts a new stream at streamInfo's position. */
    void queueInput(StreamInfo streamInfo);

    /** Whether the end of stream was queued and all output has been read. */
    boolean isEnded();

    /** Whether the processor changes its input (otherwise it may be left out). */
    boolean isActive();

    /** Drops everything, including the formats. */
    void reset();

    /** The output made since the last call; empty when there is none. */
    ByteBuffer getOutput();

    /** How long durationUs of input lasts once processed. */
    long getDurationAfterProcessing(long durationUs);

    /** Reads input from byteBuffer's position up to its limit (the processor may leave some). */
    void writeBuffer(ByteBuffer byteBuffer);

    /**
     * Where a stream starts: its position in microseconds.
     */
    final class StreamInfo {
        /** A stream that starts at 0. */
        public static final StreamInfo DEFAULT = new StreamInfo(0);

        public final long positionUs;

        public StreamInfo(long positionUs) {
            this.positionUs = positionUs;
        }
    }

    /**
     * A PCM or other audio format: sample rate in Hz, channel count and encoding. bytesPerFrame is
     * the size of one frame of linear PCM, or -1 for other encodings.
     */
    final class Format {
        /** Marks a format that is not set: every value is -1. */
        public static final Format NOT_SET = new Format(-1, -1, -1);

        public final int sampleRate;
        public final int channelCount;
        public final int encoding;
        public final int bytesPerFrame;

        public Format(int sampleRate, int channelCount, int encoding) {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.encoding = encoding;
            int bytesPerSample = bytesPerSample(encoding);
            this.bytesPerFrame = bytesPerSample == -1 ? -1 : bytesPerSample * channelCount;
        }

        /**
         * Bytes per sample of a linear PCM encoding: 8 bit (3) gives 1, 16 bit (2 and big-endian
         * 0x10000000) 2, 24 bit (21 and 0x50000000) 3, 32 bit (22 and 0x60000000) and float (4) 4;
         * any other encoding gives -1.
         */
        public static int bytesPerSample(int encoding) {
            switch (encoding) {
                case 3:
                    return 1;
                case 2:
                case 0x10000000:
                    return 2;
                case 21:
                case 0x50000000:
                    return 3;
                case 22:
                case 0x60000000:
                case 4:
                    return 4;
                default:
                    return -1;
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Format)) {
                return false;
            }
            Format other = (Format) o;
            return sampleRate == other.sampleRate && channelCount == other.channelCount && encoding == other.encoding;
        }

        @Override
        public int hashCode() {
            return (sampleRate * 31 + channelCount) * 31 + encoding;
        }

        @Override
        public String toString() {
            return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + ']';
        }
    }

    /**
     * Thrown when a processor is configured with a format it cannot handle.
     */
    final class UnsupportedFormatException extends Exception {
        public UnsupportedFormatException(Format inputAudioFormat) {
            this("Unhandled input format:", inputAudioFormat);
        }

        public UnsupportedFormatException(String message, Format inputAudioFormat) {
            super(message + " " + inputAudioFormat);
        }
    }
}
