/*
 * Runs a sign-in flow for a host activity: it tracks whether authentication is under way in the
 * main document, controls a single GeckoView popup laid over a container, and reports each step
 * through AuthListener events and AuthLog lines. A popup opens in two steps. armPopup records an
 * approved target, then openPopup creates a session only if the opened URL has the same origin and
 * no session exists yet. closePopup tears the popup down. The main document's page-start,
 * navigation-accepted and page-stop hooks end authentication through completeAuth once the URL
 * passes UrlAllowlist. Main-load failures and back presses clear the state instead.
 */
package com.ralbezo.webmonitor;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSessionSettings;
import org.mozilla.geckoview.GeckoView;
import org.mozilla.geckoview.WebRequestError;

import unnamed.AuthLog;
import unnamed.ResourceIds;
import unnamed.UrlAllowlist;
import unnamed.UrlValidator;

public final class AuthPopupManager {

    /**
     * Receives event types such as "auth-loading", "auth-open", "auth-load-failed",
     * "auth-complete", "auth-cancelled" and "auth-closed", with an origin string or a reason as
     * the detail.
     */
    public interface AuthListener {
        void onAuthEvent(String eventType, String detail);
    }

    public static final String TAG = "AKWeb";

    public final Activity host;
    public final FrameLayout container;
    public final AuthListener authListener;

    /**
     * Set only by beginAuth. Cleared by completeAuth, onMainLoadFailed and cancelOnBack, but not
     * by closePopup, so authentication can outlive the popup.
     */
    public boolean authActive;
    /**
     * Overwritten by onPageStarted even while authentication is inactive, so onPageStopped always
     * checks the most recent document.
     */
    public String authTarget = "";
    /**
     * One-shot permission consumed by openPopup. armedTarget holds the URL whose origin the opened
     * popup must match.
     */
    public boolean popupArmed;
    public String armedTarget = "";
    /**
     * Non-null exactly while a popup is open. armPopup and openPopup both refuse while it is set,
     * so at most one popup exists.
     */
    public GeckoSession session;
    public GeckoView geckoView;
    public View popupView;
    /**
     * Mirrors the popup's history state from onCanGoBack and decides whether handleBack navigates
     * back or closes.
     */
    public boolean canGoBack;

    public AuthPopupManager(Activity host, FrameLayout container,
            AuthListener listener) {
        this.host = host;
        this.container = container;
        this.authListener = listener;
    }

    /**
     * Lets the caller give its own sessions the same blanket permission denial the popup uses.
     */
    public static void installPermissionDelegate(GeckoSession session) {
        session.setPermissionDelegate(new DenyPermissionDelegate());
    }

    /**
     * Combines a desktop user agent with a mobile viewport. Each popup session is built from these
     * settings.
     */
    public static GeckoSessionSettings createSessionSettings() {
        return new GeckoSessionSettings.Builder()
                .userAgentMode(GeckoSessionSettings.USER_AGENT_MODE_DESKTOP)
                .viewportMode(GeckoSessionSettings.VIEWPORT_MODE_MOBILE)
                .build();
    }

    /**
     * Returns whether the main document may go to url. Once authentication is active, any parsable
     * URL continues it. Otherwise the navigation must pass isTrustedNavigation, and a pass starts
     * authentication and emits "auth-loading".
     */
    public boolean beginAuth(String url, String triggerUri,
            boolean hasUserGesture) {
        if (authActive) {
            boolean allow = UrlValidator.isParsableUrl(url);
            AuthLog.info(TAG,
                    "auth-current result=" + (allow ? "ALLOW" : "DENY")
                    + " origin=" + UrlAllowlist.toOriginString(url)
                    + " logv=akauth1"
                    + " action=continue-authentication");
            return allow;
        }

        boolean allow = UrlValidator.isTrustedNavigation(
                url, triggerUri, hasUserGesture);
        if (allow) {
            authActive = true;
            authTarget = url;
            authListener.onAuthEvent("auth-loading",
                    UrlAllowlist.toOriginString(url));
        }
        AuthLog.info(TAG,
                "auth-begin result=" + (allow ? "PASS" : "DENY")
                + " target=" + UrlAllowlist.toOriginString(url)
                + " trigger=" + UrlAllowlist.toOriginString(triggerUri)
                + " gesture=" + (hasUserGesture ? 1 : 0)
                + " logv=akauth1"
                + " action=" + (allow ? "enter-authentication"
                : "keep-game-document"));
        return allow;
    }

    /**
     * Gives permission only during active authentication, and then only for URLs accepted by
     * isAllowedUrl with its flag set to true.
     */
    public boolean isAuthAllowed(String url) {
        return authActive && UrlValidator.isAllowedUrl(url, true);
    }

    /**
     * Passes only when no popup is open and either the navigation is trusted, or authentication is
     * active and both URLs parse. Both fields are overwritten either way, so a denied call also
     * cancels any earlier arm.
     */
    public boolean armPopup(String url, String triggerUri,
            boolean hasUserGesture) {
        boolean allow = session == null
                && (UrlValidator.isTrustedNavigation(
                        url, triggerUri, hasUserGesture)
                || (authActive
                        && UrlValidator.areParsableUrls(url, triggerUri)));
        popupArmed = allow;
        armedTarget = allow ? url : "";
        AuthLog.info(TAG,
                "auth-popup-arm result=" + (allow ? "PASS" : "DENY")
                + " target=" + UrlAllowlist.toOriginString(url)
                + " trigger=" + UrlAllowlist.toOriginString(triggerUri)
                + " gesture=" + (hasUserGesture ? 1 : 0)
                + " logv=akauth1"
                + " action=" + (allow ? "await-session" : "keep-closed"));
        return allow;
    }

    /**
     * Returns the new popup session, or null when it is refused. The caller hands this session to
     * Gecko for the window the page asked to open.
     */
    public GeckoSession openPopup(String openedUrl) {
        // Only a previously armed popup for the same target may open a session.
        boolean authorized = popupArmed
                && session == null
                && UrlValidator.isSameOrigin(armedTarget, openedUrl);
        // The arm is cleared before the result is checked, so each arm allows at most one open
        // attempt, successful or not.
        popupArmed = false;
        armedTarget = "";
        if (!authorized) {
            AuthLog.warn(TAG,
                    "auth-popup-open result=DENY origin="
                    + UrlAllowlist.toOriginString(openedUrl)
                    + " logv=akauth1"
                    + " action=keep-closed");
            return null;
        }

        // Delegates go on before the session is attached, so its first load is already filtered.
        GeckoSession newSession = new GeckoSession(createSessionSettings());
        installDelegates(newSession);

        GeckoView view = new GeckoView(host);
        view.setSession(newSession);
        // The fields are stored before the layout is added, so closePopup can find and dismantle
        // everything even if a delegate closes the popup right away.
        session = newSession;
        geckoView = view;
        popupView = buildPopupLayout(view);
        // The popup fills the whole container, and bringToFront places it above the container's
        // other children.
        container.addView(popupView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        popupView.bringToFront();
        view.requestFocus();
        authListener.onAuthEvent("auth-open",
                UrlAllowlist.toOriginString(openedUrl));
        AuthLog.info(TAG,
                "auth-popup-open result=PASS origin="
                + UrlAllowlist.toOriginString(openedUrl)
                + " profile=shared-persistent"
                + " logv=akauth1"
                + " action=complete-web-login");
        return newSession;
    }

    /**
     * Wires the popup's content, navigation, progress and permission delegates. Close requests,
     * crashes and kills all post closePopup through runOnUiThread, so views are removed on the UI
     * thread with a reason that says how the popup ended.
     */
    public final void installDelegates(GeckoSession authSession) {
        authSession.setContentDelegate(new GeckoSession.ContentDelegate() {
            @Override
            public void onCloseRequest(GeckoSession source) {
                host.runOnUiThread(() -> closePopup("page-request"));
            }

            @Override
            public void onCrash(GeckoSession crashedSession) {
                host.runOnUiThread(() -> closePopup("content-crash"));
            }

            @Override
            public void onKill(GeckoSession killedSession) {
                host.runOnUiThread(() -> closePopup("content-killed"));
            }
        });

        authSession.setNavigationDelegate(
                new GeckoSession.NavigationDelegate() {
            @Override
            public void onCanGoBack(GeckoSession source, boolean history) {
                canGoBack = history;
            }

            @Override
            public GeckoResult<String> onLoadError(
                    GeckoSession source,
                    String uri,
                    WebRequestError error) {
                // A failed load is reported but does not close the popup. Returning null leaves
                // Gecko to show its default error page.
                authListener.onAuthEvent("auth-load-failed",
                        UrlAllowlist.toOriginString(uri));
                AuthLog.error(TAG,
                        "auth-load result=FAILED origin="
                        + UrlAllowlist.toOriginString(uri)
                        + " category=" + error.category
                        + " code=" + error.code
                        + " logv=akauth1"
                        + " action=keep-window-open");
                return null;
            }

            @Override
            public GeckoResult<AllowOrDeny> onLoadRequest(
                    GeckoSession source,
                    LoadRequest request) {
                // New-window targets are never followed inside the popup.
                boolean allow = request.target != TARGET_WINDOW_NEW
                        && UrlValidator.isParsableUrl(request.uri);
                logNavigation("top", request, allow);
                return GeckoResult.fromValue(allow
                        ? AllowOrDeny.ALLOW : AllowOrDeny.DENY);
            }

            @Override
            public GeckoResult<AllowOrDeny> onSubframeLoadRequest(
                    GeckoSession source,
                    LoadRequest request) {
                // Subframes face the stricter allowlist check. Only denials are logged, which
                // keeps ordinary frame loads out of the log.
                boolean allow = UrlValidator.isAllowedUrl(request.uri, true);
                if (!allow) {
                    logNavigation("frame", request, false);
                }
                return GeckoResult.fromValue(allow
                        ? AllowOrDeny.ALLOW : AllowOrDeny.DENY);
            }

            @Override
            public GeckoResult<GeckoSession> onNewSession(
                    GeckoSession source,
                    String uri) {
                AuthLog.warn(TAG,
                        "auth-nested-window result=DENY origin="
                        + UrlAllowlist.toOriginString(uri)
                        + " logv=akauth1"
                        + " action=keep-single-window");
                // Completing with null means no nested window is created for the popup's own
                // window.open calls.
                return GeckoResult.fromValue(null);
            }
        });

        authSession.setProgressDelegate(
                new GeckoSession.ProgressDelegate() {
            @Override
            public void onPageStart(GeckoSession source, String url) {
                authListener.onAuthEvent("auth-loading",
                        UrlAllowlist.toOriginString(url));
            }

            @Override
            public void onPageStop(GeckoSession source, boolean success) {
                // The detail is the fixed string "web-login" rather than an origin, because this
                // callback receives no URL.
                authListener.onAuthEvent(success ? "auth-ready" : "auth-load-failed", "web-login");
                AuthLog.info(TAG,
                        "auth-page result=" + (success ? "PASS" : "FAILED")
                        + " logv=akauth1"
                        + " action=" + (success ? "wait-user-or-callback"
                        : "keep-window-open"));
            }
        });

        // Popup pages get no Android, content or media permissions.
        authSession.setPermissionDelegate(new DenyPermissionDelegate());
    }

    /**
     * Writes one log line per navigation decision. It records scope ("top" or "frame"), origins,
     * target kind, gesture and redirect flags.
     */
    public final void logNavigation(String scope,
            GeckoSession.NavigationDelegate.LoadRequest request,
            boolean allow) {
        AuthLog.info(TAG,
                "auth-navigation result=" + (allow ? "ALLOW" : "DENY")
                + " scope=" + scope
                + " origin=" + UrlAllowlist.toOriginString(request.uri)
                + " trigger="
                + UrlAllowlist.toOriginString(request.triggerUri)
                + " target=" + request.target
                + " gesture=" + (request.hasUserGesture ? 1 : 0)
                + " redirect=" + (request.isRedirect ? 1 : 0)
                + " logv=akauth1");
    }

    /**
     * Builds a vertical layout: a 36dp toolbar with a title that takes the spare width and a close
     * label, then the GeckoView. The GeckoView has zero height and weight 1, so it fills whatever
     * height remains.
     */
    public final View buildPopupLayout(GeckoView view) {
        LinearLayout root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(16, 20, 24));

        LinearLayout toolbar = new LinearLayout(host);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setPadding(dpToPx(12), 0, dpToPx(8), 0);
        toolbar.setBackgroundColor(Color.rgb(26, 31, 38));

        TextView title = new TextView(host);
        title.setText(ResourceIds.StringRes.akweb_auth_title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(13);
        toolbar.addView(title, new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));

        TextView close = new TextView(host);
        close.setText(ResourceIds.StringRes.akweb_auth_close);
        close.setTextColor(Color.rgb(90, 180, 255));
        close.setTextSize(13);
        close.setGravity(Gravity.CENTER);
        close.setPadding(dpToPx(14), 0, dpToPx(14), 0);
        // Tapping the close label ends the popup with reason "user-close". Like the other close
        // paths, it does not end authentication.
        close.setOnClickListener(v -> closePopup("user-close"));
        toolbar.addView(close, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        root.addView(toolbar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(36)));
        root.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 1f));
        return root;
    }

    /**
     * Scales by display density and rounds. For example, with density 2.75, 12dp becomes 33px,
     * 36dp becomes 99px, and 14dp becomes 38.5, which rounds to 39px.
     */
    public final int dpToPx(int value) {
        return Math.round(value
                * host.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns false when no popup is open, so the caller can handle back itself. Otherwise it
     * steps back in popup history, or closes the popup when there is no history.
     */
    public boolean handleBack() {
        if (session == null) {
            return false;
        }
        if (canGoBack) {
            session.goBack();
        } else {
            closePopup("system-back");
        }
        return true;
    }

    public void onPageStarted(String docURI) {
        // The target is stored before the active check, so onPageStopped later sees this document
        // even if authentication began after it started.
        authTarget = docURI == null ? "" : docURI;
        if (!authActive) {
            return;
        }
        // During authentication, reaching an allowed URL (blob URLs included) counts as
        // completion. Any other URL only reports progress.
        if (UrlAllowlist.isAllowedUrlOrBlob(docURI, false)) {
            completeAuth("page-start");
        } else {
            authListener.onAuthEvent("auth-loading",
                    UrlAllowlist.toOriginString(docURI));
        }
    }

    public void onNavigationAccepted(String uri) {
        if (!authActive) {
            return;
        }
        // authTarget changes here only for allowed URLs, so a rejected URI never becomes the
        // target that completion reports.
        if (UrlAllowlist.isAllowedUrlOrBlob(uri, false)) {
            authTarget = uri == null ? "" : uri;
            completeAuth("navigation-accepted");
        }
    }

    /**
     * Completes only after a successful stop, and only if the last recorded target is on the
     * allowlist. Failed stops and inactive states do nothing.
     */
    public void onPageStopped(boolean success) {
        if (!authActive
                || !success
                || !UrlAllowlist.isAllowedUrlOrBlob(authTarget, false)) {
            return;
        }
        completeAuth("page-stop");
    }

    /**
     * Clears the authentication and arm state and reports the failed origin. An open popup is left
     * untouched.
     */
    public void onMainLoadFailed(String uri) {
        if (!authActive) {
            return;
        }
        authActive = false;
        popupArmed = false;
        armedTarget = "";
        authListener.onAuthEvent("auth-load-failed",
                UrlAllowlist.toOriginString(uri));
        AuthLog.warn(TAG,
                "auth-main-load result=FAILED origin="
                + UrlAllowlist.toOriginString(uri)
                + " logv=akauth1"
                + " action=clear-auth-state");
    }

    /**
     * Returns true when the back press was used to cancel authentication. It returns false when
     * nothing was active, so the caller's normal back handling runs.
     */
    public boolean cancelOnBack() {
        if (!authActive) {
            return false;
        }
        authActive = false;
        popupArmed = false;
        armedTarget = "";
        authListener.onAuthEvent("auth-cancelled", "system-back");
        AuthLog.info(TAG,
                "auth-current result=CANCELLED reason=system-back"
                + " logv=akauth1"
                + " action=reload-authorized-target");
        return true;
    }

    /**
     * Does not check authActive itself, because each caller guards that first. The reported origin
     * comes from authTarget, and the popup stays open.
     */
    public final void completeAuth(String reason) {
        authActive = false;
        popupArmed = false;
        armedTarget = "";
        authListener.onAuthEvent("auth-complete",
                UrlAllowlist.toOriginString(authTarget));
        AuthLog.info(TAG,
                "auth-complete result=PASS checkpoint=" + reason
                + " logv=akauth1"
                + " action=resume-shared-profile");
    }

    /**
     * The fields are cleared before teardown, so a repeated or re-entrant call finds nothing and
     * emits no second event. Teardown detaches the session from its view, removes the layout, then
     * closes the session.
     */
    public void closePopup(String reason) {
        popupArmed = false;
        armedTarget = "";
        GeckoSession hadSession = session;
        GeckoView hadView = geckoView;
        View hadPopup = popupView;
        session = null;
        geckoView = null;
        popupView = null;
        canGoBack = false;
        if (hadView != null) {
            hadView.releaseSession();
        }
        if (hadPopup != null) {
            container.removeView(hadPopup);
        }
        if (hadSession != null) {
            hadSession.close();
        }
        // "auth-closed" is sent only when a session or popup actually existed, so calling this
        // with nothing open is silent.
        if (hadSession != null || hadPopup != null) {
            authListener.onAuthEvent("auth-closed", reason);
            AuthLog.info(TAG,
                    "auth-popup-close result=PASS reason=" + reason
                    + " logv=akauth1"
                    + " action=return-to-game");
        }
    }

    // Rejects every Android, content and media permission request from the popup.
    public static class DenyPermissionDelegate
            implements GeckoSession.PermissionDelegate {
        @Override
        public GeckoResult<Integer> onContentPermissionRequest(
                GeckoSession source,
                ContentPermission request) {
            return GeckoResult.fromValue(ContentPermission.VALUE_DENY);
        }

        @Override
        public void onAndroidPermissionsRequest(
                GeckoSession source,
                String[] permissions,
                Callback callback) {
            // Rejecting the callback means Gecko never asks Android for runtime permissions on the
            // popup's behalf.
            callback.reject();
        }

        @Override
        public void onMediaPermissionRequest(
                GeckoSession source,
                String uri,
                MediaSource[] video,
                MediaSource[] audio,
                MediaCallback callback) {
            // Camera and microphone requests are refused whatever sources are offered.
            callback.reject();
        }
    }
}
