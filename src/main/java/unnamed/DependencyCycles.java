package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Checks a list of components before they are registered: no interface may have two value
 * providers, and the dependencies must not form a cycle.
 */
public final class DependencyCycles {

    /**
     * Throws IllegalArgumentException when two value components provide the same interface and
     * IllegalStateException naming the components left over when the dependencies form a cycle.
     */
    public static void check(List<ComponentSpec<?>> components) {
        // Providers by interface, value and set providers kept apart.
        Map<Class<?>, List<ComponentSpec<?>>> valueProviders = new HashMap<>();
        Map<Class<?>, List<ComponentSpec<?>>> setProviders = new HashMap<>();
        for (ComponentSpec<?> component : components) {
            for (Class<?> anInterface : component.providedInterfaces) {
                Map<Class<?>, List<ComponentSpec<?>>> index = component.isValue() ? valueProviders : setProviders;
                List<ComponentSpec<?>> providers = index.get(anInterface);
                if (providers == null) {
                    providers = new ArrayList<>();
                    index.put(anInterface, providers);
                }
                if (component.isValue() && !providers.isEmpty()) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", anInterface));
                }
                providers.add(component);
            }
        }

        // Edges run from each component to the components it depends on.
        Map<ComponentSpec<?>, Set<ComponentSpec<?>>> dependsOn = new IdentityHashMap<>();
        Map<ComponentSpec<?>, Integer> dependents = new IdentityHashMap<>();
        for (ComponentSpec<?> component : components) {
            dependsOn.put(component, new HashSet<>());
            dependents.put(component, 0);
        }
        for (ComponentSpec<?> component : components) {
            for (DependencySpec dependency : component.dependencies) {
                List<ComponentSpec<?>> providers =
                        (dependency.isSet() ? setProviders : valueProviders).get(dependency.anInterface);
                if (providers == null) {
                    continue;
                }
                for (ComponentSpec<?> provider : providers) {
                    if (dependsOn.get(component).add(provider)) {
                        dependents.put(provider, dependents.get(provider) + 1);
                    }
                }
            }
        }

        // Removes components nothing depends on until none is left; what remains is in a cycle.
        ArrayDeque<ComponentSpec<?>> free = new ArrayDeque<>();
        for (ComponentSpec<?> component : components) {
            if (dependents.get(component) == 0) {
                free.add(component);
            }
        }
        int removed = 0;
        while (!free.isEmpty()) {
            ComponentSpec<?> component = free.remove();
            removed++;
            for (ComponentSpec<?> provider : dependsOn.get(component)) {
                int count = dependents.get(provider) - 1;
                dependents.put(provider, count);
                if (count == 0) {
                    free.add(provider);
                }
            }
        }
        if (removed != dependents.size()) {
            List<ComponentSpec<?>> inCycle = new ArrayList<>();
            for (Map.Entry<ComponentSpec<?>, Integer> entry : dependents.entrySet()) {
                if (entry.getValue() > 0) {
                    inCycle.add(entry.getKey());
                }
            }
            throw new IllegalStateException("Dependency cycle detected: " + inCycle);
        }
    }
}
