// Stand-in for GeckoView's preference controller (the browser engine is not served here): no
// engine preferences exist, so a failure stays as it is and a preference bundle sets nothing.
package org.mozilla.geckoview;

import org.mozilla.gecko.util.GeckoBundle;

public final class GeckoPreferenceController {
    public static Throwable mapException(Throwable failure) { return failure; }

    public static void applyPreferences(GeckoBundle preferences) {}
}
