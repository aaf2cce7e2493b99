/*
 * Value mapper for a GeckoResult that turns a GeckoBundle result into a ContentBlockingController
 * value through its fromBundle converter.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.ContentBlockingController;
import org.mozilla.geckoview.GeckoResult;

public final class ContentBlockingValueMapper implements GeckoResult.OnValueMapper {
    public ContentBlockingValueMapper() {}

    @Override
    public final Object onValue(Object arg) {
        // A result that is not a GeckoBundle fails here with ClassCastException.
        return ContentBlockingController.fromBundle((GeckoBundle) arg);
    }

    public ContentBlockingValueMapper(int marker) {}
}
