package unnamed;

/**
 * Describes a set whose elements have the serial form of elementDescriptor.
 */
public final class SetBuilderImpl implements SerialDescriptor {

    public SetBuilderImpl(SerialDescriptor elementDescriptor) {
    }
}
