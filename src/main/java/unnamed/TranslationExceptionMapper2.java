/*
 * Serves as a GeckoResult exception mapper, converting each exception through
 * TranslationsController.SessionTranslation.mapException.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class TranslationExceptionMapper2 implements GeckoResult.OnExceptionMapper {
    public TranslationExceptionMapper2() {}

    @Override
    public final Throwable onException(final Throwable exception) {
        return TranslationsController.SessionTranslation.mapException(exception);
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public TranslationExceptionMapper2(int i) {}
}
