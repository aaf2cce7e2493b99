package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A {@link StateFlow} kept in a ClassValue: per class, a map from type argument lists to outcomes.
 */
public final class ClassValueStateFlow<T> implements StateFlow<T> {
    public final FlowProducer<? super FlowCollector<Object>, ? super List<? extends FlowItem>, ? extends Flow<T>> producer;
    private final ClassValue<ConcurrentHashMap<List<FlowItem>, StateFlow.Outcome<T>>> cache =
            new ClassValue<ConcurrentHashMap<List<FlowItem>, StateFlow.Outcome<T>>>() {
                @Override
                protected ConcurrentHashMap<List<FlowItem>, StateFlow.Outcome<T>> computeValue(Class<?> type) {
                    return new ConcurrentHashMap<>();
                }
            };

    public ClassValueStateFlow(FlowProducer<? super FlowCollector<Object>, ? super List<? extends FlowItem>, ? extends Flow<T>> producer) {
        this.producer = producer;
    }

    @Override
    public Flow<T> get(FlowCollector<Object> key, List<? extends FlowItem> types) {
        ConcurrentHashMap<List<FlowItem>, StateFlow.Outcome<T>> byTypes = cache.get(SharedFlow.javaClassOf(key));
        // The key list is copied so later changes to the caller's list do not reach the map.
        List<FlowItem> typeKey = new ArrayList<FlowItem>(types);
        return byTypes.computeIfAbsent(typeKey, t -> StateFlow.Outcome.of(producer, key, t)).getOrThrow();
    }
}
