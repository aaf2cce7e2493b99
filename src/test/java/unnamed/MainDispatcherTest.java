/*
 * Checks MissingMainDispatcher's error messages and toString with and without a cause, the default
 * delay behaviour in DelaySupport, and LimitedDispatchers.namedOrThis. In the delay test,
 * scheduleResumeAfterDelay records the requested time and resumes the continuation at once. The
 * caller continuation records every result, so the test can tell which delays were scheduled and
 * how the caller was resumed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

public class MainDispatcherTest {

    @Test
    public void missingMainWithCauseKeepsCauseAndReason() {
        Throwable cause = new RuntimeException("boom");
        // "x" is the reason, which is appended after the fixed failure text.
        MissingMainDispatcher dispatcher = new MissingMainDispatcher(cause, "x");
        try {
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {});
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Module with the Main dispatcher had failed to initialize. x", e.getMessage());
            // The original cause is kept as the exception's cause.
            assertSame(cause, e.getCause());
        }
        // When a cause is given, toString includes the cause's own toString.
        assertEquals("Dispatchers.Main[missing, cause=java.lang.RuntimeException: boom]", dispatcher.toString());
    }

    @Test
    public void missingMainWithoutCauseSaysTheModuleIsMissing() {
        // Because the cause is null, the reason "ignored" is not kept, as the next assertion
        // shows.
        MissingMainDispatcher dispatcher = new MissingMainDispatcher(null, "ignored", 2, null);
        assertEquals(null, dispatcher.reason);
        try {
            // isDispatchNeeded throws as well, not only dispatch.
            dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
            fail();
        } catch (IllegalStateException e) {
            // Only the prefix is checked, so the message may continue after it.
            assertEquals(true, e.getMessage().startsWith("Module with the Main dispatcher is missing."));
        }
        assertEquals("Dispatchers.Main[missing]", dispatcher.toString());
    }

    @Test
    public void delayOfZeroDoesNotSuspendButPositiveDelayIsScheduled() {
        List<Long> scheduled = new ArrayList<>();
        DelaySupport delays = new DelaySupport() {
            @Override
            public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
                // Forwards to the shared default delay logic that this test exercises.
                return DefaultImpls.delay(this, timeMillis, continuation);
            }

            @Override
            public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuationHandle<? super Unit> continuation) {
                scheduled.add(timeMillis);
                // Resumes synchronously, so the caller's resumeWith runs inside the delay call.
                continuation.resumeWith(Unit.INSTANCE);
            }

            @Override
            public TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
                throw new UnsupportedOperationException();
            }
        };
        List<Object> resumed = new ArrayList<>();
        Continuation<Unit> caller = new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        // A zero delay returns Unit at once: nothing is scheduled and the caller is not resumed.
        assertSame(Unit.INSTANCE, delays.delay(0, caller));
        // A positive delay returns the COROUTINE_SUSPENDED marker, and its result reaches the
        // caller through resumeWith.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), delays.delay(250, caller));
        // Only the 250 ms request was scheduled, and the caller was resumed once with Unit.
        assertEquals(List.of(250L), scheduled);
        assertEquals(List.of(Unit.INSTANCE), resumed);
    }

    @Test
    public void namedOrThisNamesOnlyWhenAsked() {
        MissingMainDispatcher base = new MissingMainDispatcher(null, null);
        // A null name returns the same dispatcher instance.
        assertSame(base, LimitedDispatchers.namedOrThis(base, null));
        // A non-null name gives a dispatcher whose toString is just that name.
        assertEquals("io", LimitedDispatchers.namedOrThis(base, "io").toString());
    }
}
