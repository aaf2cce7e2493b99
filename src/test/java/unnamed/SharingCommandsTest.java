/*
 * Drives the command flows and created streams from Java by running one blocking coroutine per
 * collection. collectAll gathers every value of a flow that completes. first stops an endless flow
 * by throwing from its collector after the first value, then catches that throw outside
 * runBlocking. Count wraps one MutableStateFlow, so the same object is both the supplier the
 * command flows read and a StateFlow they can observe.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;

public class SharingCommandsTest {

    /** A subscription count that is both the project's supplier and an observable StateFlow. */
    private static final class Count implements ValueSupplier<Integer>, StateFlow<Integer> {
        /**
         * Starts at 0; a test sets the subscriber count here before the flow is created.
         */
        final MutableStateFlow<Integer> flow = StateFlowKt.MutableStateFlow(0);

        @Override
        public Integer getValue() {
            return flow.getValue();
        }

        @Override
        public List<Integer> getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }
    }

    /**
     * Returns only once the source completes, so it suits finite flows; values are appended in the
     * order they are emitted.
     */
    private static <T> List<T> collectAll(SuspendableCollector<T> source) throws InterruptedException {
        List<T> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                source.collect((value, c) -> {
                    out.add(value);
                    return Unit.INSTANCE;
                }, (Continuation<? super Unit>) continuation));
        return out;
    }

    /** Collects until the first value; the collector ends the collection by throwing. */
    private static <T> T first(SuspendableCollector<T> source) throws InterruptedException {
        List<T> out = new ArrayList<>();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    source.collect((value, c) -> {
                        out.add(value);
                        throw new IllegalStateException("enough");
                    }, (Continuation<? super Unit>) continuation));
        } catch (IllegalStateException expected) {
        }
        // If the source completed without emitting anything, out is empty and this get throws
        // IndexOutOfBoundsException.
        return out.get(0);
    }

    @Test(timeout = 5000)
    public void eagerlyStartsOnce() throws Exception {
        assertEquals(Arrays.asList(Payload.START), collectAll(RangeFactory.FACTORY.getEmpty().create(null)));
    }

    @Test(timeout = 5000)
    public void lazilyStartsWithFirstSubscriber() throws Exception {
        Count count = new Count();
        count.flow.setValue(2);
        // With two subscribers already counted, the first emission of the flow is START.
        assertEquals(Payload.START, first(RangeFactory.FACTORY.getUnbounded().create(count)));
    }

    @Test(timeout = 5000)
    public void createdStreamRunsBlockOnEachCollection() throws Exception {
        SuspendableCollector<String> stream = Streams.create((FlowCollector<String> collector, Continuation<? super Unit> c) -> {
            collector.emit("a", c);
            // The result of the last emit is returned, so a suspension while emitting b reaches
            // the caller.
            return collector.emit("b", c);
        });
        assertEquals(Arrays.asList("a", "b"), collectAll(stream));
        // Collecting the same stream a second time yields both values again, so the block runs
        // anew for each collection.
        assertEquals(Arrays.asList("a", "b"), collectAll(stream));
    }
}
