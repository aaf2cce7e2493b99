package unnamed;

/**
 * A read-only property with one receiver, as seen through reflection.
 */
public interface PropertyView {
}
