package unnamed;

/**
 * A mutable property with two receivers, as seen through reflection.
 */
public interface FieldAccessorView {
}
