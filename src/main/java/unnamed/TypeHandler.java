package unnamed;

/**
 * A serializer generated for a class: besides reading and writing values, it gives the
 * serializers of the class's elements and of its type parameters.
 */
public interface TypeHandler<T> {
    /** The serializers of the elements, in order. */
    SetBuilder<?>[] getArgumentTypes();

    /** The serializers of the type parameters, in order. */
    SetBuilder<?>[] getNestedTypes();

    SerialDescriptor getType();

    T read(TaskScope decoder);

    void write(Encoder encoder, T value);
}
