/*
 * Sorts a component's declared dependencies into two allow-lists, one for single interfaces and
 * one for set interfaces. Each request is checked against the matching list before it is forwarded
 * to the delegate context. An interface declared only as a set cannot be fetched singly, and the
 * reverse.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The container a component's factory sees: it hands out only the interfaces the component
 * declared as dependencies and fails for any other.
 */
public final class ScopedContainer extends ComponentContainerBase {
    public final Set<Class<?>> allowedInterfaces = new HashSet<>();
    public final Set<Class<?>> allowedSetInterfaces = new HashSet<>();
    public final ProviderContext delegate;

    /**
     * An interface declared both ways lands in both sets, and repeated declarations collapse in
     * the hash sets.
     */
    public ScopedContainer(ComponentSpec<?> component, ProviderContext delegate) {
        super(0);
        for (DependencySpec dependency : component.dependencies) {
            if (dependency.isSet()) {
                allowedSetInterfaces.add(dependency.anInterface);
            } else {
                allowedInterfaces.add(dependency.anInterface);
            }
        }
        this.delegate = delegate;
    }

    @Override
    public <T> Event<T> getProvider(Class<T> anInterface) {
        // getProvider and getDeferred share the single-interface list, so one declaration permits
        // both kinds of access.
        checkAllowed(allowedInterfaces, anInterface);
        return delegate.getProvider(anInterface);
    }

    @Override
    public <T> Observable<T> getDeferred(Class<T> anInterface) {
        checkAllowed(allowedInterfaces, anInterface);
        return delegate.getDeferred(anInterface);
    }

    @Override
    public <T> Event<Set<T>> getSetProvider(Class<T> anInterface) {
        checkAllowed(allowedSetInterfaces, anInterface);
        return delegate.getSetProvider(anInterface);
    }

    public static void checkAllowed(Set<Class<?>> allowed, Class<?> anInterface) {
        // Throws before the delegate is touched, so an undeclared request never reaches it.
        if (!allowed.contains(anInterface)) {
            throw new IllegalArgumentException(
                    String.format("Attempting to request an undeclared dependency %s.", anInterface));
        }
    }
}
