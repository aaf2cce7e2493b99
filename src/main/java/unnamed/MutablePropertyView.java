package unnamed;

/**
 * A mutable property without a receiver, as seen through reflection.
 */
public interface MutablePropertyView {
}
