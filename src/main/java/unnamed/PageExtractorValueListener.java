/*
 * Result listener that turns a bundle delivered by a GeckoResult into a page-extraction result
 * through SessionPageExtractor.extractionResult.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.PageExtractionController;

public final class PageExtractorValueListener implements GeckoResult.OnValueListener {

    public PageExtractorValueListener() {
    }

    @Override
    public final GeckoResult onValue(Object object) {
        // The value must be a GeckoBundle; any other type throws ClassCastException.
        return PageExtractionController.SessionPageExtractor.extractionResult((GeckoBundle) object);
    }

    public PageExtractorValueListener(int i) {
    }

}
