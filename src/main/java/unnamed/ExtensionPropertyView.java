package unnamed;

/**
 * A read-only property with two receivers (a dispatch and an extension receiver), as seen through reflection.
 */
public interface ExtensionPropertyView {
}
