/*
 * Maps a GeckoView permission prompt response to the result of
 * WebExtensionController.isPermissionsGranted. Any other value type causes ClassCastException. The
 * int constructor ignores its argument.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebExtension;
import org.mozilla.geckoview.WebExtensionController;

public final class PermissionPromptMapper implements GeckoResult.OnValueMapper {
    public PermissionPromptMapper() {}

    @Override public final Object onValue(final Object response) {
        return WebExtensionController.isPermissionsGranted((WebExtension.PermissionPromptResponse)response);
    }

    public PermissionPromptMapper(int i) {}
}
