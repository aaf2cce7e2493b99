// Stand-in for GeckoView's process manager (the browser engine is not served here); no content
// process is started. Its exception listener helper turns a failure into a failed result.
package org.mozilla.gecko.process;

import org.mozilla.geckoview.GeckoResult;

public final class GeckoProcessManager {
    public static <T> GeckoResult<T> failedResult(Throwable failure) { return GeckoResult.fromException(failure); }
}
