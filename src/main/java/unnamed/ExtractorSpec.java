package unnamed;

/**
 * Describes a container that holds one sample: the signature its data starts with, the length of
 * that signature in bytes, and the MIME type of the sample.
 */
public final class ExtractorSpec {
    public final int signature;
    public final int signatureLength;
    public final String mimeType;

    public ExtractorSpec(int signature, int signatureLength, String mimeType) {
        this.signature = signature;
        this.signatureLength = signatureLength;
        this.mimeType = mimeType;
    }
}
