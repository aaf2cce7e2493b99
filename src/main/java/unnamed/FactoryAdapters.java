package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the {@link Flow} (serializer) of a class or of a type written in code. A class brings its
 * own: a static method {@code serializer} taking one Flow per type parameter, declared on the class
 * itself or on the object in its static {@code Companion} or {@code INSTANCE} field. The
 * {@link Transformer2} a caller passes holds no serializers of its own here, so lookups do not
 * depend on it. A class without a serializer gives null from the *OrNull lookups and an
 * IllegalArgumentException from the others.
 */
public final class FactoryAdapters {
    /** Serializers of classes without type arguments, one per class. */
    private static final SharedFlow<Object> CLASS_ADAPTERS =
            FlowFactory.createSharedFlow(key -> compiledAdapter(SharedFlow.javaClassOf(key), new Flow<?>[0]));

    /** Serializers of classes with type arguments, one per class and argument list. */
    private static final StateFlow<Object> PARAMETRIZED_ADAPTERS = FlowFactory.createStateFlow((key, types) -> {
        List<Flow<Object>> args = adaptersFor(Transformers.defaultTransformer(), types, false);
        return args == null ? null : castAdapter(newAdapterWithDefault(key, args, () -> types.get(0).getHead()));
    });

    private FactoryAdapters() {
    }

    /** The serializer of a class and its type arguments' serializers; throws when there is none. */
    public static Flow<Object> newAdapter(FlowCollector<?> type, List<? extends Flow<?>> adapters, boolean nullable) {
        return newAdapterWithFactories(Transformers.defaultTransformer(), type, adapters, nullable);
    }

    /** The serializer of a class without type arguments; throws when there is none. */
    public static Flow<?> fieldAdapter(Transformer2 module, FlowCollector<?> type) {
        Flow<?> adapter = adapterForRecord(module, type);
        if (adapter == null) {
            adapterForName(SharedFlow.javaClassOf(type).getName());
        }
        return adapter;
    }

    /** The serializer a class declares for itself, or null. */
    public static <T> Flow<T> fromFactoryOrNull(FlowCollector<T> type) {
        return castAdapter(compiledAdapter(SharedFlow.javaClassOf(type), new Flow<?>[0]));
    }

    /** The serializer a class declares for itself; throws when there is none. */
    public static <T> Flow<T> fromFactory(FlowCollector<T> type) {
        Flow<T> adapter = fromFactoryOrNull(type);
        if (adapter == null) {
            adapterForName(SharedFlow.javaClassOf(type).getName());
        }
        return adapter;
    }

    /**
     * The serializers of the given types, in order. When one is missing, failOnMissing makes that
     * throw; otherwise the result is null.
     */
    public static List<Flow<Object>> adaptersFor(Transformer2 module, List<? extends FlowItem> params, boolean failOnMissing) {
        List<Flow<Object>> adapters = new ArrayList<Flow<Object>>(params.size());
        for (FlowItem param : params) {
            if (failOnMissing) {
                adapters.add(adapterForClass(module, param));
            } else {
                Flow<Object> adapter = adapterForPair(module, param);
                if (adapter == null) {
                    return null;
                }
                adapters.add(adapter);
            }
        }
        return adapters;
    }

    /**
     * The serializer a class declares for itself given its type arguments' serializers, or null.
     * elementHead would name the element class of an array class; no serializer here is made for
     * arrays, so it is not asked.
     */
    public static Flow<? extends Object> newAdapterWithDefault(FlowCollector<Object> type, List<? extends Flow<Object>> adapters,
            Action<? extends FlowHead> elementHead) {
        return compiledAdapter(SharedFlow.javaClassOf(type), adapters.toArray(new Flow<?>[0]));
    }

    /** Like {@link #newAdapter}, in the given serializer set. */
    public static Flow<Object> newAdapterWithFactories(Transformer2 module, FlowCollector<?> type, List<? extends Flow<?>> adapters,
            boolean nullable) {
        Flow<?>[] args = adapters.toArray(new Flow<?>[0]);
        Flow<?> adapter = args.length == 0 ? adapterForRecord(module, type) : arrayAdapterFor(module, type, args);
        if (adapter == null) {
            adapter = newArrayAdapter(module, type, args);
        }
        return castAdapter(adapter);
    }

    /** The serializer of a type; throws when there is none. */
    public static Flow<Object> adapterForClass(Transformer2 module, FlowItem type) {
        Flow<Object> adapter = adapterForPair(module, type);
        if (adapter == null) {
            FlowHead head = type.getHead();
            adapterForName(head instanceof ClassWrapper ? ((ClassWrapper) head).jClass.getName() : String.valueOf(head));
        }
        return adapter;
    }

    /** The serializer of a type in the default serializer set, or null. */
    public static Flow<Object> adapterForJsonValue(FlowItem type) {
        return adapterForPair(Transformers.defaultTransformer(), type);
    }

    /** The serializer of a class given its type arguments' serializers; throws when there is none. */
    public static Flow<?> newArrayAdapter(Transformer2 module, FlowCollector<?> type, Flow<?>[] adapters) {
        Flow<?> adapter = arrayAdapterFor(module, type, adapters);
        if (adapter == null) {
            adapterForName(SharedFlow.javaClassOf(type).getName());
        }
        return adapter;
    }

    /** The serializer of a class given its type arguments' serializers, or null. */
    public static Flow<?> arrayAdapterFor(Transformer2 module, FlowCollector<?> type, Flow<?>[] adapters) {
        return compiledAdapter(SharedFlow.javaClassOf(type), adapters);
    }

    /** The serializer of a type in the default serializer set; throws when there is none. */
    public static Flow<Object> adapterForRaw(FlowItem type) {
        return adapterForClass(Transformers.defaultTransformer(), type);
    }

    /** Never returns normally: throws the error for a class without a serializer. */
    public static Void adapterForName(String className) {
        throw new IllegalArgumentException("Serializer for class '" + className + "' is not found.\n"
                + "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
    }

    /**
     * The serializer of a type, or null when its head is not a class, when an argument is a star
     * projection, or when it or an argument has none. Results are cached.
     */
    public static Flow<Object> adapterForPair(Transformer2 module, FlowItem type) {
        if (!(type.getHead() instanceof ClassWrapper)) {
            return null;
        }
        ClassWrapper head = (ClassWrapper) type.getHead();
        List<FlowItem> types = new ArrayList<FlowItem>();
        for (FlowValue value : type.getValues()) {
            if (value.type == null) {
                return null;
            }
            types.add(value.type);
        }
        return types.isEmpty() ? CLASS_ADAPTERS.get(head) : PARAMETRIZED_ADAPTERS.get(head, types);
    }

    /** The serializer of a class without type arguments, or null. */
    public static Flow<?> adapterForRecord(Transformer2 module, FlowCollector<?> type) {
        return CLASS_ADAPTERS.get(type);
    }

    @SuppressWarnings("unchecked")
    private static <T> Flow<T> castAdapter(Flow<?> adapter) {
        return (Flow<T>) adapter;
    }

    /**
     * Calls the static method serializer(Flow, ...) with one parameter per adapter, on the class
     * itself or on the object held in its static Companion or INSTANCE field; null when none of
     * them declares it or its result is not a Flow.
     */
    static Flow<Object> compiledAdapter(Class<?> jClass, Flow<?>[] adapters) {
        Class<?>[] parameterTypes = new Class<?>[adapters.length];
        Arrays.fill(parameterTypes, Flow.class);
        try {
            Method own = jClass.getDeclaredMethod("serializer", parameterTypes);
            if (Modifier.isStatic(own.getModifiers())) {
                return invokeFactory(own, null, adapters);
            }
        } catch (NoSuchMethodException e) {
            // Not on the class itself; try its holder objects.
        }
        for (String holderName : new String[] {"Companion", "INSTANCE"}) {
            try {
                Field holderField = jClass.getDeclaredField(holderName);
                if (!Modifier.isStatic(holderField.getModifiers())) {
                    continue;
                }
                holderField.setAccessible(true);
                Object holder = holderField.get(null);
                if (holder == null) {
                    continue;
                }
                Method factory = holder.getClass().getDeclaredMethod("serializer", parameterTypes);
                return invokeFactory(factory, holder, adapters);
            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException e) {
                // This holder has no factory; try the next one.
            }
        }
        return null;
    }

    private static Flow<Object> invokeFactory(Method factory, Object holder, Flow<?>[] adapters) {
        try {
            factory.setAccessible(true);
            Object result = factory.invoke(holder, (Object[]) adapters);
            return result instanceof Flow ? castAdapter((Flow<?>) result) : null;
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
