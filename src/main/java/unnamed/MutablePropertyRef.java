package unnamed;

/**
 * A reference to a mutable property without a receiver. It is named by its owner, its name and the JVM signature of its accessor; the bits of flags
 * say how it was declared.
 */
public abstract class MutablePropertyRef implements MutablePropertyView {
}
