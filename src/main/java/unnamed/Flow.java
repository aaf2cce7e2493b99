package unnamed;

/**
 * Writes values of type {@code T} to an encoder and reads them back from a decoder, in the serial
 * form its descriptor gives.
 */
public interface Flow<T> {
    SerialDescriptor getDescriptor();

    T deserialize(TaskScope decoder);

    void serialize(Encoder encoder, T value);
}
