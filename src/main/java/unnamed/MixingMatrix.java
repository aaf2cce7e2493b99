package unnamed;

/**
 * How input channels are mixed into output channels: the coefficient for input channel i and
 * output channel o is at i * outputChannelCount + o. isNoOp is true for a square matrix with ones
 * on the diagonal and zeros elsewhere, which leaves the audio as it is.
 */
public final class MixingMatrix {
    public final int inputChannelCount;
    public final int outputChannelCount;
    public final float[] coefficients;
    public final boolean isNoOp;

    public MixingMatrix(int inputChannelCount, int outputChannelCount, float[] coefficients) {
        if (inputChannelCount <= 0 || outputChannelCount <= 0) {
            throw new IllegalArgumentException("Channel counts must be positive.");
        }
        if (coefficients.length != inputChannelCount * outputChannelCount) {
            throw new IllegalArgumentException("Coefficient array length is invalid.");
        }
        this.inputChannelCount = inputChannelCount;
        this.outputChannelCount = outputChannelCount;
        this.coefficients = coefficients.clone();
        boolean identity = inputChannelCount == outputChannelCount;
        for (int i = 0; i < inputChannelCount && identity; i++) {
            for (int o = 0; o < outputChannelCount; o++) {
                if (coefficients[i * outputChannelCount + o] != (i == o ? 1f : 0f)) {
                    identity = false;
                    break;
                }
            }
        }
        this.isNoOp = identity;
    }

    public float getMixingCoefficient(int inputChannel, int outputChannel) {
        return coefficients[inputChannel * outputChannelCount + outputChannel];
    }
}
