package unnamed;

/**
 * A reference to a read-only property without a receiver. It is named by its owner, its name and
 * the JVM signature of its getter; the bits of flags say how it was declared.
 */
public abstract class ValuePropertyRef implements ValueProperty<Object> {
}
