// Stand-in for GeckoView's translations controller (the browser engine is not served here):
// failures stay as they are, and a support bundle becomes the value holding it.
package org.mozilla.geckoview;

import org.mozilla.gecko.util.GeckoBundle;

public final class TranslationsController {
    public static final class SessionTranslation {
        public static Throwable mapException(Throwable failure) { return failure; }
    }

    public static final class RuntimeTranslation {
        public static Throwable mapException(Throwable failure) { return failure; }

        public static final class TranslationSupport {
            public final GeckoBundle bundle;

            TranslationSupport(GeckoBundle bundle) { this.bundle = bundle; }

            public static TranslationSupport fromBundle(GeckoBundle bundle) {
                return bundle == null ? null : new TranslationSupport(bundle);
            }
        }
    }
}
