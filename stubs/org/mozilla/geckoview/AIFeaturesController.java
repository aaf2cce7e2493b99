// Stand-in for GeckoView's AI features controller (the browser engine is not served here): a
// result bundle becomes the runtime's feature value holding it.
package org.mozilla.geckoview;

import org.mozilla.gecko.util.GeckoBundle;

public final class AIFeaturesController {
    public static class AIFeaturesException extends Exception {
        public AIFeaturesException(String message) { super(message); }
    }

    public static final class RuntimeAIFeatures {
        public final GeckoBundle bundle;

        RuntimeAIFeatures(GeckoBundle bundle) { this.bundle = bundle; }

        public static RuntimeAIFeatures fromBundle(GeckoBundle bundle) throws AIFeaturesException {
            if (bundle == null) throw new AIFeaturesException("no features");
            return new RuntimeAIFeatures(bundle);
        }
    }
}
