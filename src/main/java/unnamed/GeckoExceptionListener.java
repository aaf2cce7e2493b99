package unnamed;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.geckoview.GeckoResult;

public final class GeckoExceptionListener implements GeckoResult.OnExceptionListener {
    public GeckoExceptionListener() {
    }

    public GeckoExceptionListener(int unused) {
    }

    /**
     * Every exception goes to GeckoProcessManager.failedResult, and its result is returned unchanged.
     */
    @Override
    public final GeckoResult onException(Throwable geckoException) {
        return GeckoProcessManager.failedResult(geckoException);
    }
}
