package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands links that leave the game and the sign-in origin to another app.
 */
public final class ExternalLinkHandler {
    /** A web link that is neither an allowed game origin nor the trusted sign-in origin. */
    public static boolean isExternal(String uri) {
        String origin = UrlAllowlist.toOriginString(uri);
        return (origin.startsWith("https://") || origin.startsWith("http://"))
                && !UrlAllowlist.isAllowedUrl(uri) && !UrlValidator.TRUSTED_ORIGIN.equals(UrlAllowlist.toHttpsOrigin(uri));
    }

    /** Opens the link only for a user's gesture; false when refused or when no app takes it. */
    public static boolean open(Activity activity, String uri, boolean hasUserGesture) {
        if (!hasUserGesture) return false;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            return true;
        } catch (RuntimeException error) {
            AuthLog.warn("AKWeb", "external-link result=FAILED origin=" + UrlAllowlist.toOriginString(uri));
            return false;
        }
    }
}
