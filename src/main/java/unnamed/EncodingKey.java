package unnamed;

/**
 * Names the encoding that an {@link EncodedBlob} was written with.
 */
public interface EncodingKey {
}
