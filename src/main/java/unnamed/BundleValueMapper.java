/*
 * Converts a GeckoResult value into AI feature data: onValue casts the value to GeckoBundle and
 * passes it to RuntimeAIFeatures.fromBundle. A non-GeckoBundle value fails with
 * ClassCastException, and errors from fromBundle propagate to the caller.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.AIFeaturesController;
import org.mozilla.geckoview.GeckoResult;

public final class BundleValueMapper implements GeckoResult.OnValueMapper {
   public BundleValueMapper() {
   }

   @Override
   public final Object onValue(Object value) throws AIFeaturesController.AIFeaturesException {
      return AIFeaturesController.RuntimeAIFeatures.fromBundle((GeckoBundle)value);
   }

   public BundleValueMapper(int i) {
   }
}
