package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The serial form of a class: its serial name and the descriptors of its type parameters.
 */
public final class TypeDescriptor implements SerialDescriptor {
    public final String serialName;
    public final List<TypeDescriptor> typeParameters;

    public TypeDescriptor(String serialName, TypeDescriptor[] typeParameters) {
        this.serialName = serialName;
        this.typeParameters = Collections.unmodifiableList(Arrays.asList(typeParameters.clone()));
    }

    public String getSerialName() {
        return serialName;
    }

    @Override
    public String toString() {
        return serialName;
    }
}
