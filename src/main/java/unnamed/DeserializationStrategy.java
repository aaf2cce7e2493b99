package unnamed;

/**
 * Reads a value of type {@code T} from a decoder, in the serial form its descriptor gives.
 */
public interface DeserializationStrategy<T> {
    SerialDescriptor getDescriptor();

    T decode(TaskScope decoder);
}
