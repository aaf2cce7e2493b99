// Stand-in for GeckoView's WebExtensionController (the browser engine is not served here): it
// records the built-in extensions the app asks for; nothing is read from the assets.
package org.mozilla.geckoview;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebExtensionController {
    private final Map<String, WebExtension> installed = new LinkedHashMap<>();

    /** A permission prompt's answer as the engine takes it: granted or not. */
    public static Boolean isPermissionsGranted(WebExtension.PermissionPromptResponse response) { return response.isPermissionsGranted; }

    public GeckoResult<WebExtension> ensureBuiltIn(String uri, String id) {
        if (uri == null || !uri.startsWith("resource://android/")) {
            return GeckoResult.fromException(new IllegalArgumentException("not a built-in location: " + uri));
        }
        WebExtension extension = installed.get(id);
        if (extension == null || !extension.location.equals(uri)) installed.put(id, extension = new WebExtension(uri, id));
        return GeckoResult.fromValue(extension);
    }
}
