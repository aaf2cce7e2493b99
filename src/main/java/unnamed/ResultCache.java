/*
 * Caches the outcome of a computation for each list of flows, with each flow wrapped in
 * FlowItemKey to form the map key. On a miss, compute runs on the calling thread and any Throwable
 * becomes a failed Outcome, so failures are cached as well. The result is stored with putIfAbsent;
 * if another thread stored first, its entry is returned instead, so every caller sees one stored
 * outcome even when concurrent misses each run compute.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ResultCache<T> {

    public final ConcurrentHashMap<List<FlowItemKey>, Outcome<SetBuilder<T>>> entries = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap getEntries(ResultCache cache) {
        return cache.entries;
    }

    public final Object getOrCompute(List<? extends FlowItem> flows, Action<? extends SetBuilder<T>> compute) {

        List<FlowItemKey> key = new ArrayList<>(IterablesKt.sizeOrDefault(flows, 10));
        for (FlowItem oneShot : flows) {
            key.add(new FlowItemKey(oneShot));
        }

        Object cached = entries.get(key);
        if (cached == null) {
            Object outcome;
            try {
                outcome = Outcome.constructor_impl(compute.invoke());
            } catch (Throwable e) {
                outcome = Outcome.createFailure(e);
            }
            cached = Outcome.box_impl(outcome);
            Object existing = entries.putIfAbsent(key, (Outcome) cached);
            if (existing != null) {
                cached = existing;
            }
        }
        return ((Outcome) cached).unbox_impl();
    }
}
