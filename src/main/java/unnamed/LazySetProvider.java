package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides the set of the instances of several providers. The providers are asked on the first
 * get; a provider added after that is asked at once and its instance joins the set.
 */
public class LazySetProvider<T> implements Event<Set<T>> {
    public volatile Set<Event<T>> providers;
    public volatile Set<T> actualSet;

    public LazySetProvider(Collection<Event<T>> providers) {
        this.providers = ConcurrentHashMap.newKeySet();
        this.providers.addAll(providers);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LazySetProvider<?> fromCollection(Collection<Event<?>> providers) {
        return new LazySetProvider<>((Collection) providers);
    }

    @Override
    public Set<T> get() {
        if (actualSet == null) {
            synchronized (this) {
                if (actualSet == null) {
                    actualSet = ConcurrentHashMap.newKeySet();
                    updateSet();
                }
            }
        }
        return Collections.unmodifiableSet(actualSet);
    }

    public synchronized void add(Event<T> newProvider) {
        if (actualSet == null) {
            providers.add(newProvider);
        } else {
            actualSet.add(newProvider.get());
        }
    }

    public synchronized void updateSet() {
        for (Event<T> provider : providers) {
            actualSet.add(provider.get());
        }
        providers = null;
    }
}
