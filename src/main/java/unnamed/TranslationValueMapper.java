/*
 * A GeckoResult value mapper that casts each result to GeckoBundle and converts it with
 * TranslationSupport.fromBundle. Any other value type fails the cast.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class TranslationValueMapper implements GeckoResult.OnValueMapper {
    public TranslationValueMapper() {}

    @Override
    public final Object onValue(Object obj) {
        return TranslationsController.RuntimeTranslation.TranslationSupport.fromBundle((GeckoBundle) obj);
    }

    public TranslationValueMapper(int i) {}
}
