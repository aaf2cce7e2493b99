/*
 * Tests BufferedChannel, which forwards sends to a delegate MessageChannel and ties its own job
 * state to that delegate. Cancelling the wrapper passes a JobCancelledException on to the
 * delegate. Resuming the wrapper's body closes the delegate, with the failure's cause or with
 * none. The recording delegate logs sends and closes as strings, so each test can compare the
 * exact sequence of calls made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class ChannelCoroutineTest {
    /**
     * Only the methods these tests reach record anything; isClosed always answers true, which lets
     * a test show that the wrapper reports its own closed state instead of the delegate's.
     */
    private static final class RecordingChannel implements MessageChannel<String> {
        final List<String> calls = new ArrayList<>();
        /**
         * Returned from close, so a test can control close's result.
         */
        boolean closeResult = true;
        CancellationException cancelCause;

        @Override
        public Object send(String value, Continuation<? super Unit> continuation) {
            calls.add("send " + value);
            // Returning Unit.INSTANCE rather than the suspension marker means the send completes
            // at once.
            return Unit.INSTANCE;
        }

        @Override
        public Object trySendValue(String value) {
            calls.add("try " + value);
            // Echoes the value back as the send result.
            return value;
        }

        @Override
        public boolean offer(String value) {
            calls.add("offer " + value);
            return true;
        }

        @Override
        public void cancel(CancellationException cause) {
            cancelCause = cause;
        }

        @Override
        public boolean cancelWithResult(Throwable cause) {
            return true;
        }

        @Override
        public boolean isClosed() {
            return true;
        }

        @Override
        public boolean isFull() {
            return false;
        }

        @Override
        public SendClause<String, SuspendingSink<String>> iterator() {
            return null;
        }

        @Override
        public ReceiveClause<String> getOnReceive() {
            return null;
        }

        @Override
        public void invokeOnClose(Block<? super Throwable, Unit> handler) {
        }

        @Override
        public boolean close(Throwable cause) {
            calls.add("close " + (cause == null ? null : cause.getMessage()));
            return closeResult;
        }
    }

    @Test
    public void sendsGoToTheDelegateAndTheWrapperStaysTheChannel() {
        RecordingChannel delegate = new RecordingChannel();
        BufferedChannel<String> channel = new BufferedChannel<>(EmptyCoroutineContext.INSTANCE, delegate, true);
        // write forwards to the delegate's send, even with a null continuation.
        channel.write("a", null);
        channel.trySendValue("b");
        assertTrue(channel.offer("c"));
        assertEquals(List.of("send a", "try b", "offer c"), delegate.calls);
        // asChannel returns the very same object, not a view or copy of it.
        assertTrue(channel.asChannel() == channel);
        // The delegate claims to be closed, yet the wrapper is still open.
        assertFalse(channel.isClosed());
    }

    @Test
    public void cancellingCancelsTheDelegateThenTheJob() {
        RecordingChannel delegate = new RecordingChannel();
        BufferedChannel<String> channel = new BufferedChannel<>(EmptyCoroutineContext.INSTANCE, delegate, true);
        // A null cause makes the wrapper create a JobCancelledException, and that is what the
        // delegate receives.
        channel.cancel(null);
        assertTrue(delegate.cancelCause instanceof JobCancelledException);
        assertTrue(channel.isCancelled());
        assertTrue(channel.isClosed());
        // cancel on the delegate only stores the cause, so nothing has been logged yet.
        assertTrue(delegate.calls.isEmpty());
        // The body ends with the cancellation; the delegate is then closed with that cause.
        channel.resumeWith(kotlin.ResultKt.createFailure(delegate.cancelCause));
        // The close carries the message of the cancellation cause.
        assertEquals(List.of("close " + delegate.cancelCause.getMessage()), delegate.calls);
    }

    @Test
    public void completingClosesTheDelegateWithoutCause() {
        RecordingChannel delegate = new RecordingChannel();
        BufferedChannel<String> channel = new BufferedChannel<>(EmptyCoroutineContext.INSTANCE, delegate, true);
        // A successful result closes the delegate with a null cause, which is logged as "close
        // null".
        channel.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("close null"), delegate.calls);
        assertTrue(channel.isCompleted());
        assertNull(delegate.cancelCause);
    }
}
