package unnamed;

import java.util.Set;

/**
 * Where a component's factory looks up the components it depends on: one provider per interface,
 * a deferred handle for interfaces that may arrive later, and a provider of the set of all
 * instances of an interface.
 */
public interface ProviderContext {
    <T> Event<T> getProvider(Class<T> anInterface);

    <T> Observable<T> getDeferred(Class<T> anInterface);

    <T> Event<Set<T>> getSetProvider(Class<T> anInterface);
}
