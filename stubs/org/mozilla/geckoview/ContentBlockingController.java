// Stand-in for GeckoView's content blocking controller (the browser engine is not served here):
// a result bundle is handed on as it is.
package org.mozilla.geckoview;

import org.mozilla.gecko.util.GeckoBundle;

public final class ContentBlockingController {
    public static Object fromBundle(GeckoBundle bundle) { return bundle; }
}
