package unnamed;

/**
 * A reference to a read-only property with two receivers.
 */
public abstract class ExtensionPropertyRef implements ExtensionPropertyView {
}
