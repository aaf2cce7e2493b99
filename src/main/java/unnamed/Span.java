package unnamed;

/**
 * A structure being decoded: opened by {@link TaskScope#createBinding} and closed with
 * {@link #unbind}, given the same descriptor.
 */
public interface Span {
    void unbind(SerialDescriptor descriptor);
}
