package unnamed;

import android.util.SparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts the channel count of audio buffers using a {@link MixingMatrix} chosen by the input
 * channel count.
 *
 * <p>To use this audio processor, call {@link #putChannelMixingMatrix} to specify the channel
 * mixing matrices for all input channel counts to be used.
 */
public final class ChannelMixingProcessor extends AudioProcessor {

  public final SparseArray<MixingMatrix> matrices = new SparseArray<>();

  /**
   * Associates the given channel {@link MixingMatrix} with its input channel count. Matrices can be
   * overridden.
   */
  public void putChannelMixingMatrix(MixingMatrix target) {
    int inputChannelCount = target.inputChannelCount;
    matrices.put(
        inputChannelCount,
        target);
  }

  @Override
  public AudioFormats.Format configure(AudioFormats.Format audioFormat) throws AudioFormats.UnsupportedFormatException {
    if (!ChannelMixingMatrixUtil.isSupportedFormat(audioFormat)) {
      throw new AudioFormats.UnsupportedFormatException(audioFormat);
    }
    // Looked up by input channel count; a later put for the same count replaces the earlier
    // matrix.
    MixingMatrix matrix = matrices.get(audioFormat.channelCount);
    if (matrix == null) {
      throw new AudioFormats.UnsupportedFormatException(
          String.format(
              "No mixing matrix set for input channel "
                  + "count=%s. Please call "
                  + "putChannelMixingMatrix() with the appropriate matrix.",
              audioFormat.channelCount),
          audioFormat);
    }
    // A no-op matrix yields NOT_SET instead of an output format.
    return matrix.isNoOp
        ? AudioFormats.Format.NOT_SET
        : new AudioFormats.Format(
        audioFormat.sampleRate,
        matrix.outputChannelCount,
        audioFormat.encoding);
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    MixingMatrix matrix = matrices.get(inputAudioFormat.channelCount);
    // Fails with NullPointerException if no matrix is stored for the configured input channel
    // count.
    matrix.getClass();

    // Counts whole frames only: 4100 bytes at 4 bytes per frame is 1025 frames, and at 2 output
    // bytes per frame that is 2050 bytes.
    int channelMixedOutputSize =
        (inputBuffer.remaining() / inputAudioFormat.bytesPerFrame)
            * outputAudioFormat.bytesPerFrame;
    ByteBuffer buffer = replaceOutputBuffer(channelMixedOutputSize);
    ChannelMixingMatrixUtil.mixChannels(inputBuffer, inputAudioFormat,
                                        buffer, outputAudioFormat,
                                        matrix,
                                        channelMixedOutputSize / (outputAudioFormat.bytesPerFrame),
                                        false,
                                        true);
    ((Buffer) buffer).flip();
  }
}
