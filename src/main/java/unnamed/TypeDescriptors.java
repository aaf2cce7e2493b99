package unnamed;

import kotlin.Unit;

/**
 * Makes {@link TypeDescriptor}s.
 */
public final class TypeDescriptors {
    private TypeDescriptors() {}

    /**
     * A descriptor named {@code serialName}; blank names are rejected. Bit 4 of {@code mask} marks
     * the builder action as not given; a given action then runs on the new descriptor.
     */
    public static TypeDescriptor create(String serialName, TypeDescriptor[] typeParameters,
            Block<? super TypeDescriptor, Unit> builderAction, int mask, Object marker) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        TypeDescriptor descriptor = new TypeDescriptor(serialName, typeParameters);
        if ((mask & 4) == 0 && builderAction != null) {
            builderAction.invoke(descriptor);
        }
        return descriptor;
    }
}
