package unnamed;

/**
 * The serial form of a class: its serial name and the descriptors of its type parameters.
 */
public final class TypeDescriptor implements SerialDescriptor {
    public final String serialName;

    public TypeDescriptor(String serialName, TypeDescriptor[] typeParameters) {
        this.serialName = serialName;
    }

    public String getSerialName() {
        return serialName;
    }

    @Override
    public String toString() {
        return serialName;
    }
}
