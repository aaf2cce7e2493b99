package unnamed;

import android.media.AudioFormat;

import java.nio.ByteBuffer;

/**
 * Mixes frames of 16-bit or float PCM through a {@link MixingMatrix}.
 */
public final class ChannelMixingMatrixUtil {

    /** Only 16-bit integer (2) and float (4) PCM can be mixed. */
    public static boolean isSupportedFormat(AudioFormats.Format format) {
        return format.encoding == AudioFormat.ENCODING_PCM_16BIT || format.encoding == AudioFormat.ENCODING_PCM_FLOAT;
    }

    /**
     * Reads framesToMix frames from input and writes the mixed frames to output, both in their
     * formats' encodings. With accumulate the mix is added to what output already holds at its
     * position. 16-bit output is clamped to the short range; float output is clamped to [-1, 1]
     * when clipFloatOutput is set.
     */
    public static ByteBuffer mixChannels(ByteBuffer input, AudioFormats.Format inputFormat, ByteBuffer output,
                                         AudioFormats.Format outputFormat, MixingMatrix matrix, int framesToMix,
                                         boolean accumulate, boolean clipFloatOutput) {
        boolean int16Input = inputFormat.encoding == AudioFormat.ENCODING_PCM_16BIT;
        boolean int16Output = outputFormat.encoding == AudioFormat.ENCODING_PCM_16BIT;
        int inputChannels = matrix.inputChannelCount;
        int outputChannels = matrix.outputChannelCount;
        float[] inputFrame = new float[inputChannels];
        float[] outputFrame = new float[outputChannels];
        for (int frame = 0; frame < framesToMix; frame++) {
            if (accumulate) {
                int position = output.position();
                for (int o = 0; o < outputChannels; o++) {
                    outputFrame[o] = readSample(output, int16Output, int16Output);
                }
                output.position(position);
            }
            for (int i = 0; i < inputChannels; i++) {
                inputFrame[i] = readSample(input, int16Input, int16Output);
            }
            for (int o = 0; o < outputChannels; o++) {
                float sample = accumulate ? outputFrame[o] : 0f;
                for (int i = 0; i < inputChannels; i++) {
                    sample += inputFrame[i] * matrix.getMixingCoefficient(i, o);
                }
                if (int16Output) {
                    output.putShort((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample)));
                } else {
                    output.putFloat(clipFloatOutput ? Math.max(-1f, Math.min(1f, sample)) : sample);
                }
                outputFrame[o] = 0f;
            }
        }
        return output;
    }

    /**
     * Reads one sample and scales it to the output's range: 16-bit samples to floats in [-1, 1]
     * when the output is float, floats to the short range when the output is 16-bit.
     */
    public static float readSample(ByteBuffer buffer, boolean int16Input, boolean int16Output) {
        if (int16Output) {
            if (int16Input) {
                return buffer.getShort();
            }
            float sample = buffer.getFloat();
            return sample < 0 ? sample * -Short.MIN_VALUE : sample * Short.MAX_VALUE;
        }
        if (int16Input) {
            short sample = buffer.getShort();
            return sample < 0 ? sample / (float) -Short.MIN_VALUE : sample / (float) Short.MAX_VALUE;
        }
        return buffer.getFloat();
    }
}
