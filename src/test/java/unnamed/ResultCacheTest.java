/*
 * Checks ResultCache.getOrCompute, which keys results by a list of type items compared with
 * equals. Only the first lookup for equal keys runs its supplier, and later lookups return the
 * stored result. A supplier that throws leaves an Outcome.Failure holding the exception, and later
 * lookups return that same object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ResultCacheTest {

    /**
     * A minimal FlowItem whose equality and hash depend only on name, so two separate Type("a")
     * objects form equal keys.
     */
    private static final class Type implements FlowItem {
        final String name;

        Type(String name) {
            this.name = name;
        }

        @Override
        public FlowHead getHead() {
            return null;
        }

        @Override
        public java.util.List<FlowValue> getValues() {
            return java.util.Collections.emptyList();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Type && ((Type) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    @Test
    public void computesOncePerEqualTypes() {
        ResultCache<String> cache = new ResultCache<>();
        SetBuilder<String> serializer = () -> null;
        int[] runs = {0};
        Object first = cache.getOrCompute(Arrays.asList(new Type("a")), () -> {
            runs[0]++;
            return serializer;
        });
        // This supplier would return null. Getting serializer back with one run proves it was
        // never called.
        Object second = cache.getOrCompute(Arrays.asList(new Type("a")), () -> {
            runs[0]++;
            return null;
        });
        assertSame(serializer, first);
        assertSame(serializer, second);
        assertEquals(1, runs[0]);
    }

    @Test
    public void storesFailures() {
        ResultCache<String> cache = new ResultCache<>();
        IllegalStateException boom = new IllegalStateException("boom");
        // The thrown exception is not propagated: getOrCompute returns it wrapped in an
        // Outcome.Failure.
        Object outcome = cache.getOrCompute(Arrays.asList(new Type("b")), () -> {
            throw boom;
        });
        assertTrue(outcome instanceof Outcome.Failure);
        assertSame(boom, ((Outcome.Failure) outcome).exception);
        // The same Failure object comes back for an equal key, without running the new supplier.
        assertSame(outcome, cache.getOrCompute(Arrays.asList(new Type("b")), () -> null));
    }
}
