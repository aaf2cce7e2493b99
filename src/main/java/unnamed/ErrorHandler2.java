/*
 * Declares a disposable handle that exposes its parent coroutine Job and is handed a Throwable
 * cause, answering with a boolean.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
    public interface ErrorHandler2 extends DisposableHandle {
        Job getParent();

        boolean handleError(Throwable cause);

        final class NoOpHandler {
            /**
             * Empty body, so calling it has no effect.
             */
            public static void handle() {
            }
        }

    }
