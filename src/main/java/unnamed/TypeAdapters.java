package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the {@link Flow} (serializer) of a Java reflection type: a class, a parameterized type
 * whose raw class takes its arguments' serializers, or a wildcard read as its first upper bound.
 * Classes bring their own serializers as {@link FactoryAdapters} finds them; type variables and
 * generic arrays have none.
 */
public final class TypeAdapters {
    private TypeAdapters() {
    }

    /** The serializer of type; throws when there is none. */
    public static Flow<Object> adapterForType(Transformer2 module, Type type) {
        Flow<Object> adapter = adapterForTypeKey(module, type);
        if (adapter == null) {
            FactoryAdapters.adapterForName(type.getTypeName());
        }
        return adapter;
    }

    /** The serializer of type in the default serializer set; throws when there is none. */
    public static Flow<Object> typeAdapter(Type type) {
        return adapterForType(Transformers.defaultTransformer(), type);
    }

    /** The serializer of type in the default serializer set, or null. */
    public static Flow<Object> typeAdapterFromType(Type type) {
        return adapterForTypeKey(Transformers.defaultTransformer(), type);
    }

    /** The serializer of type, or null when it or one of its arguments has none. */
    public static Flow<Object> adapterForTypeKey(Transformer2 module, Type type) {
        if (type instanceof Class) {
            return FactoryAdapters.fromFactoryOrNull(new ClassWrapper((Class<?>) type));
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            List<Flow<?>> adapters = new ArrayList<Flow<?>>();
            for (Type argument : parameterized.getActualTypeArguments()) {
                Flow<Object> adapter = adapterForTypeKey(module, argument);
                if (adapter == null) {
                    return null;
                }
                adapters.add(adapter);
            }
            ClassWrapper raw = new ClassWrapper((Class<?>) parameterized.getRawType());
            @SuppressWarnings("unchecked")
            Flow<Object> adapter = (Flow<Object>) FactoryAdapters.arrayAdapterFor(module, raw, adapters.toArray(new Flow<?>[0]));
            return adapter;
        }
        if (type instanceof WildcardType) {
            return adapterForTypeKey(module, ((WildcardType) type).getUpperBounds()[0]);
        }
        return null;
    }
}
