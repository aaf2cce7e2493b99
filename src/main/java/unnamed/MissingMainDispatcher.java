/*
 * Stands in for a main coroutine dispatcher that could not be provided. Each dispatching,
 * scheduling and timeout method first calls checkMainInitialized, which always throws, so none of
 * them returns normally. The cause and reason, set once in the constructor, decide the exception
 * raised and what toString shows. getImmediate returns this same instance.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class MissingMainDispatcher extends MainDispatcherBase implements DelaySupport {
    public final Throwable cause;
    public final String reason;

    // Default-argument constructor: bit 2 of the mask leaves the reason unset.
    public MissingMainDispatcher(Throwable cause, String reason, int mask, ConstructorMarker marker) {
        // For mask 3, 3 & 2 is nonzero, so the reason becomes null; for mask 1 it is kept.
        this(cause, (mask & 2) != 0 ? null : reason);
    }

    @Override
    public Dispatcher limitedParallelism(int parallelism, String name) {
        checkMainInitialized();
        // Not reached, because checkMainInitialized throws first.
        throw null;
    }

    @Override
    public MainDispatcherBase getImmediate() {
        return this;
    }

    @Override
    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelaySupport.DefaultImpls.delay(this, timeMillis, continuation);
    }

    public Void failDispatch(CoroutineContext context, Runnable block) {
        checkMainInitialized();
        throw null;
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuationHandle continuation) {
        checkMainInitialized();
        throw null;
    }

    public Void scheduleResume(long timeMillis, CancellableContinuationHandle<? super Unit> continuation) {
        checkMainInitialized();
        throw null;
    }

    /**
     * Throws IllegalStateException wrapping cause when one is set, otherwise calls
     * MainDispatcherSupport.throwMissingMainDispatcher; the trailing throw ensures no normal
     * return.
     */
    public final Void checkMainInitialized() {
        if (cause != null) {
            String str = reason;
            // Reason "x" gives "...failed to initialize. x"; a null reason leaves the base message
            // alone.
            String message = "Module with the Main dispatcher had failed to initialize"
                    .concat(str != null ? ". ".concat(str) : "");
            throw new IllegalStateException(message, cause);
        }
        MainDispatcherSupport.throwMissingMainDispatcher();
        throw null;
    }

    @Override
    public TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        checkMainInitialized();
        throw null;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        checkMainInitialized();
        throw null;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        checkMainInitialized();
        throw null;
    }

    @Override
    public String toString() {
        // The cause part is empty when no cause is set.
        return StringBuilderSupport.appendAndBuild(new StringBuilder("Dispatchers.Main[missing"),
                cause != null ? ", cause=" + cause : "", ']');
    }

    /**
     * Passes 0 to the base constructor.
     */
    public MissingMainDispatcher(Throwable cause, String reason) {
        super(0);
        this.cause = cause;
        this.reason = reason;
    }
}
