// Stand-in for GeckoView's GeckoRuntime (the browser engine is not served here): it only holds the
// web extension controller; no engine process is started.
package org.mozilla.geckoview;

import android.content.Context;

public final class GeckoRuntime {
    private final WebExtensionController webExtensionController = new WebExtensionController();
    /** While set, the device has no network: every load of a session on this runtime fails. */
    public boolean offline;

    public static GeckoRuntime create(Context context) { return new GeckoRuntime(); }

    public WebExtensionController getWebExtensionController() { return webExtensionController; }
}
