package unnamed;

/**
 * A reference to a read-only property with one receiver. It is named by its owner, its name and the JVM signature of its accessor; the bits of flags
 * say how it was declared.
 */
public abstract class PropertyRef implements PropertyView {
}
