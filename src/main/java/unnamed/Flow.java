package unnamed;

/**
 * Writes values of type {@code T} to an encoder and reads them back from a decoder.
 */
public interface Flow<T> {
}
