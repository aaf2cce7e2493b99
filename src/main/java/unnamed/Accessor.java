package unnamed;

/**
 * A named property of type {@code V} that can be read through its getter.
 */
public interface Accessor<V> {

    /**
     * The property's name as declared.
     */
    String getName();

    /**
     * Gets a reader for this property's value.
     */
    Reader<V> getGetter();

    /**
     * A function that belongs to a property: its getter or setter.
     */
    interface Member<V> {
    }

    /**
     * The member that reads the property's value.
     */
    interface Reader<V> extends Member<V> {
    }
}
