package unnamed;

/**
 * Makes the set of codecs to try on an input.
 */
public interface CodecProvider {
    /** A new array of new codec instances on every call. */
    StreamCodec[] codecs();
}
