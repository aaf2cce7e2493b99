package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Reporting of exceptions that no coroutine caught.
 */
public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    /** Hands exception to the context's exception handler, or to the global handling. */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
