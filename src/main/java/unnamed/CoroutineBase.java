package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Base of coroutines that are also jobs (the kotlinx-coroutines job machinery does the work):
 * subclasses learn of cancellation through handleClose and of normal completion through onSelect.
 */
public abstract class CoroutineBase<T> extends AbstractCoroutine<T> {
    /** The context of this coroutine: the parent context plus this job. */
    public final CoroutineContext context;

    public CoroutineBase(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
        this.context = getContext();
    }

    /**
     * Cancels this job with cause (a Throwable, or null for a plain cancellation); returns whether
     * the cause was taken.
     */
    public final boolean cancelImpl(Object cause) {
        return cancelImpl$kotlinx_coroutines_core(cause);
    }

    /** Whether this job has finished, normally or by cancellation. */
    public boolean isClosed() {
        return isCompleted() || isCancelled();
    }

    /** Called when the job ends by cancellation or failure; isClosed tells if cause was handled. */
    public abstract void handleClose(Throwable cause, boolean isClosed);

    /** Called when the job completes normally with value. */
    public abstract void onSelect(T value);

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        handleClose(cause, handled);
    }

    @Override
    protected final void onCompleted(T value) {
        onSelect(value);
    }

    /** The message of the cancellation exception made when no cause is given. */
    public final String defaultCancellationMessage() {
        return cancellationExceptionMessage();
    }
}
