// Stand-in for GeckoView's page extraction controller (the browser engine is not served here): no
// page is read, so an extraction result is the bundle it was given.
package org.mozilla.geckoview;

import org.mozilla.gecko.util.GeckoBundle;

public final class PageExtractionController {
    public static final class SessionPageExtractor {
        public static GeckoResult<GeckoBundle> extractionResult(GeckoBundle bundle) { return GeckoResult.fromValue(bundle); }
    }
}
