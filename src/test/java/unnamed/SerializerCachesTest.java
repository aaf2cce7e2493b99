/*
 * Runs the same checks against both the ClassValue-based and the fallback implementations of two
 * caches. The shared cache computes once per class key, even when the result is null. The state
 * cache also keys on a list of type items and stores failures. A failed lookup throws the stored
 * exception again without computing again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SerializerCachesTest {
    @Test
    public void sharedCachesComputeOncePerClass() {
        AtomicInteger computed = new AtomicInteger();
        // Each call bumps the counter and returns null, so the count shows whether a null result
        // was cached.
        Block<FlowCollector<?>, Flow<Object>> compute = key -> {
            computed.incrementAndGet();
            return null;
        };
        List<SharedFlow<Object>> caches = List.of(new ClassValueSharedFlow<>(compute), new FallbackSharedFlow<>(compute));
        for (SharedFlow<Object> cache : caches) {
            // Each implementation starts from zero so that both meet the same count.
            computed.set(0);
            assertNull(cache.get(new ClassWrapper(String.class)));
            cache.get(new ClassWrapper(String.class));
            cache.get(new ClassWrapper(Integer.class));
            // One compute for String and one for Integer: the repeated String lookup, with a new
            // wrapper, hits the stored entry.
            assertEquals(2, computed.get());
        }
    }

    @Test
    public void stateCachesKeepOutcomesPerTypeListIncludingFailures() {
        AtomicInteger computed = new AtomicInteger();
        // An empty type list gives null; any other list throws, so failures can be counted too.
        FlowProducer<FlowCollector<Object>, List<? extends FlowItem>, Flow<Object>> producer = (key, types) -> {
            computed.incrementAndGet();
            if (!types.isEmpty()) {
                throw new IllegalArgumentException("no flow");
            }
            return null;
        };
        List<StateFlow<Object>> caches = List.of(new ClassValueStateFlow<>(producer), new FallbackStateFlow<>(producer));
        FlowItem item = new FlowItem() {
            @Override
            public FlowHead getHead() {
                return null;
            }

            @Override
            public List<FlowValue> getValues() {
                return Collections.emptyList();
            }
        };
        for (StateFlow<Object> cache : caches) {
            computed.set(0);
            ClassWrapper key = new ClassWrapper(String.class);
            cache.get(key, new ArrayList<>());
            // An empty ArrayList and emptyList() are equal lists, so the second lookup hits the
            // entry stored by the first.
            cache.get(key, Collections.emptyList());
            for (int i = 0; i < 2; i++) {
                try {
                    // Both tries throw "no flow", but only the first runs the producer; the second
                    // throws the stored failure.
                    cache.get(key, List.of(item));
                    fail();
                } catch (IllegalArgumentException expected) {
                    assertEquals("no flow", expected.getMessage());
                }
            }
            // One compute for the empty list and one for the list holding item.
            assertEquals(2, computed.get());
        }
    }
}
