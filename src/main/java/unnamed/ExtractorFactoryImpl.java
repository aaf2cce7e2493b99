package unnamed;

public final class ExtractorFactoryImpl implements StreamCodec.ExtractorFactory {
    public ExtractorFactoryImpl() {
    }

    @Override
    public StreamCodec createExtractor(ExtractorSpec extractorSpec) {
        // Delegates every request to Extractors.resolve; this factory keeps no state.
        return Extractors.resolve(extractorSpec);
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public ExtractorFactoryImpl(int i) {
    }
}
