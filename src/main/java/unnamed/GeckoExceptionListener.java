package unnamed;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.geckoview.GeckoResult;

public final class GeckoExceptionListener implements GeckoResult.OnExceptionListener {
    public GeckoExceptionListener() {
    }

    public GeckoExceptionListener(int unused) {
    }

    /**
     * Every exception goes to GeckoProcessManager.IIi1i, and its result is returned unchanged.
     */
    @Override
    public final GeckoResult onException(Throwable geckoException) {
        return GeckoProcessManager.IIi1i(geckoException);
    }
}
