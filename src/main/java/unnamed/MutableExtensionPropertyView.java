package unnamed;

/**
 * A mutable property with one receiver, as seen through reflection.
 */
public interface MutableExtensionPropertyView {
}
