/*
 * Adapts a browsing-data Settings value to its GeckoBundle form for a GeckoResult value mapping;
 * the int constructor ignores its argument.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebExtension;

public final class BrowsingDataSettingsMapper implements GeckoResult.OnValueMapper {
   public BrowsingDataSettingsMapper() {
   }

   @Override
   public final Object onValue(Object value) {
      return ((WebExtension.BrowsingDataDelegate.Settings)value).toGeckoBundle();
   }

   public BrowsingDataSettingsMapper(int ignored) {
   }
}
