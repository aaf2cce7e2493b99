/*
 * Maps each exception from a GeckoResult through GeckoPreferenceController.mapException.
 */
package unnamed;

import org.mozilla.geckoview.GeckoPreferenceController;
import org.mozilla.geckoview.GeckoResult;

public final class ExceptionMapper implements GeckoResult.OnExceptionMapper {
    public ExceptionMapper() {
    }

    @Override
    public final Throwable onException(Throwable throwable) {
        return GeckoPreferenceController.mapException(throwable);
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public ExceptionMapper(int marker) {
    }
}
