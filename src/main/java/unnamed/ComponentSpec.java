package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Describes one component: the interfaces it provides, the dependencies it needs, when it is
 * created and the factory that creates it. A value component is the one provider of its
 * interfaces; a set component contributes to the sets of its interfaces.
 */
public final class ComponentSpec<T> {
    public static final int LAZY = 0;
    public static final int ALWAYS_EAGER = 1;
    public static final int EAGER_IN_DEFAULT_APP = 2;

    public static final int VALUE = 0;
    public static final int SET = 1;

    public final Set<Class<? super T>> providedInterfaces;
    public final Set<DependencySpec> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;

    public ComponentSpec(Set<Class<? super T>> providedInterfaces, Set<DependencySpec> dependencies,
                         int instantiation, int type, ComponentFactory factory) {
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
    }

    /**
     * A lazy value component with no dependencies whose factory returns the given instance.
     */
    @SafeVarargs
    public static <T> ComponentSpec<T> forInstance(T value, Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        Set<Class<? super T>> interfaces = new HashSet<>();
        interfaces.add(anInterface);
        interfaces.addAll(Arrays.asList(additionalInterfaces));
        return new ComponentSpec<>(interfaces, new HashSet<>(), LAZY, VALUE, new ConstantProvider(value));
    }

    public boolean isValue() {
        return type == VALUE;
    }

    public boolean isAlwaysEager() {
        return instantiation == ALWAYS_EAGER;
    }

    public boolean isEagerInDefaultApp() {
        return instantiation == EAGER_IN_DEFAULT_APP;
    }

    @Override
    public String toString() {
        return "Component<" + Arrays.toString(providedInterfaces.toArray()) + ">{" + instantiation
                + ", type=" + type + ", deps=" + Arrays.toString(dependencies.toArray()) + "}";
    }
}
