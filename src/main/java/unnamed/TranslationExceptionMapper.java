/*
 * Passes each exception from a GeckoResult through
 * TranslationsController.RuntimeTranslation.mapException and returns the Throwable that this call
 * produces.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class TranslationExceptionMapper implements GeckoResult.OnExceptionMapper {
    public TranslationExceptionMapper() {
    }

    @Override
    public final Throwable onException(Throwable throwable) {
        return TranslationsController.RuntimeTranslation.mapException(throwable);
    }

    public TranslationExceptionMapper(int i) {
    }
}
