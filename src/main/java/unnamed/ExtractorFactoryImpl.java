package unnamed;

public final class ExtractorFactoryImpl implements Extractor.ExtractorFactory {
    public ExtractorFactoryImpl() {
    }

    @Override
    public Extractor createExtractor(ExtractorSpec extractorSpec) {
        // Delegates every request to Extractors.resolve; this factory keeps no state.
        return Extractors.resolve(extractorSpec);
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public ExtractorFactoryImpl(int i) {
    }
}
