package unnamed;

/**
 * Property reference whose getter takes two arguments and whose setter takes three.
 */
public class ReflectiveProperty extends FieldAccessor {
    /**
     * Property reference for a property of the given owner.
     *
     * @param filePkgAndClass property owner
     * @param field property field
     * @param descriptor property description
     */
    public ReflectiveProperty(final PropertyDefinition filePkgAndClass, final String field, final String descriptor) {
        // The owner must be a ClassHolder or the cast fails. The flag is 0 for a FlowCollector
        // owner and 1 for any other.
        super(
                ((ClassHolder) filePkgAndClass).getJavaClass(),
                field,
                descriptor,
                !(filePkgAndClass instanceof FlowCollector) ? 1 : 0
        );
    }

    /**
     * Get a value by receiver and arg.
     *
     * @param recv the receiver
     * @param arg the argument
     * @return the result
     */
    @Override
    public Object get(final Object recv, final Object arg) {
        // The getter is fetched and called on every access, with the receiver and argument in that
        // order.
        return getGetter().call(recv, arg);
    }

    /**
     * Set a value by receiver and arg.
     *
     * @param recv the receiver
     * @param arg the argument
     * @param value the value
     */
    @Override
    public void set(final Object recv, final Object arg, final Object value) {
        getSetter().call(recv, arg, value);
    }

    /**
     * Flags are passed through unchanged, unlike the descriptor-based constructor, which derives
     * them.
     */
    public ReflectiveProperty(final Class ownerClass, final String field, final String descriptor, final int flags) {
        super(ownerClass, field, descriptor, flags);
    }
}
