/*
 * A coroutine that is also a channel: sends, receive-side queries, iteration and close handlers go
 * straight to the delegate fixed in the constructor. Cancelling cancels both the delegate and this
 * coroutine with the same exception. close() closes the delegate and then starts this coroutine.
 * handleClose closes the delegate with the given cause, and onSelect applies SuspendingSink's
 * default close to the delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine that forwards its channel operations to the {@link #delegate} channel.
 */
public class BufferedChannel<T> extends CoroutineBase<Unit> implements
    ProducingScope<T>,
    MessageChannel<T> {
    public final MessageChannel<T> delegate;

    public BufferedChannel(
        final CoroutineContext parent,
        final MessageChannel<T> delegate,
        final boolean active
    ) {
        super(parent, false, active);
        this.delegate = delegate;
        // Looks up the parent context's entry under JobElement.KEY and hands it to initParentJob,
        // after delegate has been assigned.
        initParentJob(parent.get(JobElement.KEY));
    }

    @Override
    public Object send(final T t, final Continuation<? super Unit> continuation) {
        return delegate.send(t, continuation);
    }

    @Override
    public Object trySendValue(final T element) {
        return delegate.trySendValue(element);
    }

    @Override
    public void cancel(final CancellationException cause) {
        // A null cause is replaced by a JobCancelledException built from
        // cancellationExceptionMessage() with this coroutine attached, so cancelInternal never
        // receives null.
        cancelInternal(cause == null ? new JobCancelledException(cancellationExceptionMessage(), null, this) : cause);
    }

    @DeprecatedApi(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    @Override
    public final boolean cancelWithResult(final Throwable cause) {
        cancelInternal(cause == null ? new JobCancelledException(cancellationExceptionMessage(), null, this) : cause);
        // Reports true whatever the outcome of cancellation.
        return true;
    }

    public final MessageChannel<T> getDelegate() {
        return delegate;
    }

    @Override
    public void cancelInternal(final Throwable cause) {
        // Converts the cause to one CancellationException, which cancels the delegate first and
        // then this coroutine.
        final CancellationException localCancellationException = JobDefaults.toCancellationException(this, cause, null, 1, null);
        delegate.cancel(localCancellationException);
        cancelImpl(localCancellationException);
    }

    @Override
    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
    public boolean offer(final T element) {
        return delegate.offer(element);
    }

    @Override
    public boolean isClosed() {
        // Answers from this coroutine's own state through the superclass, not from the delegate.
        return super.isClosed();
    }

    @Override
    public boolean isFull() {
        return delegate.isFull();
    }

    @Override
    public SendClause<T, SuspendingSink<T>> iterator() {
        return delegate.iterator();
    }

    @Override
    public SuspendingSink<T> asChannel() {
        // Returns this rather than the delegate, so callers keep going through these forwarding
        // methods.
        return this;
    }

    @Override
    public ReceiveClause<T> getOnReceive() {
        return delegate.getOnReceive();
    }

    @Override
    public void invokeOnClose(final Block<? super Throwable, Unit> handler) {
        delegate.invokeOnClose(handler);
    }

    @Override
    public void handleClose(final Throwable cause, final boolean isClosed) {
        // Report the cause only if the delegate could not be closed with it and nobody handled it
        if (!delegate.close(cause) && !isClosed) {
            ExceptionHandling.handleCoroutineException(context, cause);
        }
    }

    @Override
    public boolean close(Throwable cause) {
        final boolean isClosed = delegate.close(cause);
        // Starts this coroutine whatever close returned, and passes the delegate's result back
        // unchanged.
        start();
        return isClosed;
    }

    @Override
    public void onSelect(Unit unit) {
        // The Unit argument is ignored.
        SuspendingSink.Defaults.closeDefault(delegate, null, 1, null);
    }
}
