package unnamed;

public final class CodecArrays {
    /** A new, empty codec array: no codec is offered. */
    public static StreamCodec[] create() {
        return new StreamCodec[0];
    }
}
