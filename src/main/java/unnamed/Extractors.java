package unnamed;

/**
 * Turns extractor specs into codecs.
 */
public final class Extractors {
    private Extractors() {}

    /** A new single-sample codec for the spec's signature and MIME type. */
    public static StreamCodec resolve(ExtractorSpec spec) {
        return new SampleExtractor(spec.signature, spec.signatureLength, spec.mimeType);
    }
}
