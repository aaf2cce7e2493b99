package unnamed;

public final class CodecRegistry {
    /** The default codecs, new instances on every call. */
    public static StreamCodec[] createDefaults() {
        return new StreamCodec[] {new PngStreamCodec()};
    }
}
