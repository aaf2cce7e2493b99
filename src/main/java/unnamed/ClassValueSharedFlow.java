package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link SharedFlow} kept in a ClassValue, so cached values go away with their classes.
 */
public final class ClassValueSharedFlow<T> implements SharedFlow<T> {
    public final Block<? super FlowCollector<?>, ? extends Flow<T>> compute;
    private final ClassValue<AtomicReference<SharedFlow.Entry<T>>> cache =
            new ClassValue<AtomicReference<SharedFlow.Entry<T>>>() {
                @Override
                protected AtomicReference<SharedFlow.Entry<T>> computeValue(Class<?> type) {
                    return new AtomicReference<>();
                }
            };

    public ClassValueSharedFlow(Block<? super FlowCollector<?>, ? extends Flow<T>> compute) {
        this.compute = compute;
    }

    @Override
    public Flow<T> get(FlowCollector<?> key) {
        AtomicReference<SharedFlow.Entry<T>> slot = cache.get(SharedFlow.javaClassOf(key));
        SharedFlow.Entry<T> entry = slot.get();
        if (entry == null) {
            // Two threads may compute at once; the first value stored is the one kept.
            slot.compareAndSet(null, new SharedFlow.Entry<T>(compute.invoke(key)));
            entry = slot.get();
        }
        return entry.flow;
    }
}
