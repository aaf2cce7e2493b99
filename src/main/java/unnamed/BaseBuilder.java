package unnamed;

/**
 * Base of the serializers of collections: a subclass makes a mutable builder, fills it element by
 * element and turns it into the result.
 */
public abstract class BaseBuilder {
    // The arguments are ignored.
    public BaseBuilder(SetBuilder elementSerializer, int unused) {
    }

    /** A new, empty builder. */
    public abstract Object newBuilder();

    /** The number of elements in builder. */
    public abstract int builderSize(Object builder);

    /** Makes room for size elements in builder. */
    public abstract void checkCapacity(Object builder, int size);

    /** Puts element at index of builder. */
    public abstract void insert(Object builder, int index, Object element);

    /** Turns a finished builder into the result. */
    public abstract Object toResult(Object builder);

    /** Turns an existing result back into a builder, to add to it. */
    public abstract Object asBuilder(Object result);

    /** The descriptor of the collection. */
    public abstract SerialDescriptor getHelper();
}
