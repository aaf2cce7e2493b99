package unnamed;

/**
 * A class of values of type {@code T}, as a runtime reference.
 */
public interface FlowCollector<T> {
}
