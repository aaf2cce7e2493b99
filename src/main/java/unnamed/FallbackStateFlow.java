/*
 * Caches the producer's flow per Java class and per type argument list in a two-level map, for
 * runtimes without ClassValue; get finds or makes the inner map for the key's class, then the
 * stored outcome for the arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A {@link StateFlow} kept in concurrent maps by Java class and type argument list, for runtimes
 * without ClassValue.
 */
public final class FallbackStateFlow<T> implements StateFlow<T> {
    public final FlowProducer<? super FlowCollector<Object>, ? super List<? extends FlowItem>, ? extends Flow<T>> producer;
    private final ConcurrentHashMap<Class<?>, ConcurrentHashMap<List<FlowItem>, StateFlow.Outcome<T>>> cache = new ConcurrentHashMap<>();

    public FallbackStateFlow(FlowProducer<? super FlowCollector<Object>, ? super List<? extends FlowItem>, ? extends Flow<T>> producer) {
        this.producer = producer;
    }

    @Override
    public Flow<T> get(FlowCollector<Object> key, List<? extends FlowItem> types) {
        ConcurrentHashMap<List<FlowItem>, StateFlow.Outcome<T>> byTypes =
                cache.computeIfAbsent(SharedFlow.javaClassOf(key), type -> new ConcurrentHashMap<>());
        // The copy is the map key, so later changes to the caller's list cannot change a stored
        // key.
        List<FlowItem> typeKey = new ArrayList<FlowItem>(types);
        return byTypes.computeIfAbsent(typeKey, t -> StateFlow.Outcome.of(producer, key, t)).getOrThrow();
    }
}
