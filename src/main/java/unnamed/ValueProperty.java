package unnamed;

/**
 * A property whose value can be read directly or through its Getter.
 */
public interface ValueProperty<V> extends Accessor<V>, Action<V> {
    /**
     * Gets the value.
     */
    V get();

    /**
     * Gets the delegate object of this property.
     */
    Object getDelegate();

    /**
     * Gets a reader for this value.
     */
    @Override
    Getter<V> getGetter();

    interface Getter<V> extends Accessor.Reader<V>, Action<V> {
    }
}
