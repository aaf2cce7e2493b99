package unnamed;

/**
 * Writes and reads values of type E; its descriptor tells the serial form of an element.
 */
public interface SetBuilder<E> {
    SerialDescriptor elementHelper();
}
