/*
 * Caches, per Java class of the key, the flow that compute gives, for runtimes without ClassValue;
 * get reads the map and runs compute only on a miss.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A {@link SharedFlow} kept in a concurrent map by Java class, for runtimes without ClassValue.
 */
public final class FallbackSharedFlow<T> implements SharedFlow<T> {
    public final Block<? super FlowCollector<?>, ? extends Flow<T>> compute;
    private final ConcurrentHashMap<Class<?>, SharedFlow.Entry<T>> cache = new ConcurrentHashMap<>();

    public FallbackSharedFlow(Block<? super FlowCollector<?>, ? extends Flow<T>> compute) {
        this.compute = compute;
    }

    @Override
    public Flow<T> get(FlowCollector<?> key) {
        Class<?> type = SharedFlow.javaClassOf(key);
        SharedFlow.Entry<T> entry = cache.get(type);
        // Two threads may both compute on a miss, but putIfAbsent keeps the first entry stored, so
        // every caller gets that same flow.
        if (entry == null) {
            SharedFlow.Entry<T> computed = new SharedFlow.Entry<T>(compute.invoke(key));
            SharedFlow.Entry<T> previous = cache.putIfAbsent(type, computed);
            entry = previous != null ? previous : computed;
        }
        return entry.flow;
    }
}
