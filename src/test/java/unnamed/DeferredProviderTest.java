/*
 * Checks a provider that starts without a delegate. Until setDelegate is called, get yields null
 * and listeners are held. setDelegate then runs the held listeners once each, in the order they
 * were added. A listener added afterwards runs at once with the value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DeferredProviderTest {
    @Test
    public void listenersQueuedBeforeTheDelegateRunInOrderOnce() {
        DoubleCheckProvider<String> provider = DoubleCheckProvider.createUninitialized();
        List<String> calls = new ArrayList<>();
        provider.addListener(event -> calls.add("first " + event.get()));
        provider.addListener(event -> calls.add("second " + event.get()));
        // Before a delegate exists, get returns null rather than failing.
        assertNull(provider.get());
        provider.setDelegate(() -> "value");
        assertEquals(List.of("first value", "second value"), calls);
        provider.addListener(event -> calls.add("late " + event.get()));
        // The late listener runs immediately, right after the two queued ones.
        assertEquals("late value", calls.get(2));
        assertEquals("value", provider.get());
    }

    @Test(expected = IllegalStateException.class)
    public void delegateCanBeSetOnlyOnce() {
        DoubleCheckProvider<String> provider = DoubleCheckProvider.createUninitialized();
        provider.setDelegate(() -> "a");
        // A second setDelegate throws IllegalStateException.
        provider.setDelegate(() -> "b");
    }
}
