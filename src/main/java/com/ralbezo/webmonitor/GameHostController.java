/*
 * Hosts a single GeckoView session that shows the game page. Every top-level, subframe and popup
 * navigation is checked against a URL allowlist and an auth popup flow, and device permissions are
 * denied except autoplay on allowed pages. The activity drives it: prepareSession opens the
 * session, onResume and onPause set the foreground flag, handleBack and reloadOrRecover handle
 * user actions, and close tears everything down. Each load goes through startLoad, which asks the
 * bridge to bind the session and only opens, attaches and loads the game URL once the bridge
 * accepts. After a content crash or kill, onContentFailure detaches the view and scheduleRecovery
 * retries with growing delays, up to MAX_RECOVERY_ATTEMPTS and only while in the foreground.
 */
package com.ralbezo.webmonitor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.Locale;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSessionSettings;
import org.mozilla.geckoview.GeckoView;
import org.mozilla.geckoview.WebRequestError;

import unnamed.AuthLog;
import unnamed.BridgeEnvironment;
import unnamed.BridgeOptions;
import unnamed.ExternalLinkHandler;
import unnamed.GeckoBridge;
import unnamed.UrlAllowlist;

public final class GameHostController {
    /**
     * Callback to the hosting screen: stage/detail pairs for status display, plus requests to
     * enter or leave full screen.
     */
    public interface HostListener {
        void report(String stage, String detail);
        void setFullScreen(boolean enabled);
    }
    /**
     * Caps automatic content recoveries; the counter is reset to zero only when an allowed page
     * finishes loading successfully.
     */
    public static final int MAX_RECOVERY_ATTEMPTS = 3;
    public static final String TAG = "AKWeb";
    private final Activity activity;
    private final FrameLayout container;
    private final GeckoView geckoView;
    private final GeckoRuntime runtime;
    private final GeckoBridge bridge;
    /**
     * Bound to the main looper, so delayed recovery runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HostListener listener;
    private GeckoSession session;
    /**
     * Created per opened session and dropped on close; every delegate checks it for null before
     * use.
     */
    private AuthPopupManager authFlow;
    /**
     * Set on each page start and read at page stop to decide whether the finished page was an
     * allowed game page; cleared on content failure.
     */
    private String currentUrl = "";
    /**
     * sessionAttached tracks whether geckoView currently holds the session, pendingLoad means a
     * load is still owed after a failure, and recoveryScheduled keeps more than one delayed retry
     * from being posted.
     */
    private boolean sessionAttached; private boolean pendingLoad; private boolean foreground; private boolean recoveryScheduled;
    private boolean closed; private boolean preparing; private boolean loadInFlight; private boolean canGoBack;
    /**
     * loadToken is bumped by every load and every content failure, so a bridge callback from an
     * older load can tell it is stale.
     */
    private int recoveryAttempt; private String lastReason = "unknown"; private long loadToken;

    public GameHostController(Activity activity, FrameLayout container, GeckoView geckoView, GeckoRuntime runtime, Runnable ready, HostListener listener) {
        this.activity = activity; this.container = container; this.geckoView = geckoView; this.runtime = runtime; this.listener = listener;
        // Bridge status names are lower-cased and prefixed, so a status named FOO is reported as
        // "bridge-foo"; Locale.ROOT keeps this independent of the device language.
        bridge = new GeckoBridge(runtime, new BridgeEnvironment(activity.getApplicationContext(), ready), new BridgeOptions(0), (st, d) -> listener.report("bridge-" + st.name().toLowerCase(Locale.ROOT), d));
    }
    /**
     * Desktop user agent combined with a mobile viewport.
     */
    public static GeckoSessionSettings createSessionSettings() {
        return new GeckoSessionSettings.Builder()
                .userAgentMode(GeckoSessionSettings.USER_AGENT_MODE_DESKTOP)
                .viewportMode(GeckoSessionSettings.VIEWPORT_MODE_MOBILE).build();
    }
    /**
     * Does nothing once closed, when a session already exists, or while preparation is marked as
     * running; otherwise it reports the stage and opens the session directly.
     */
    public void prepareSession() {
        if (closed || session != null || preparing) return;
        preparing = true;
        listener.report("preparing", "local-debug-mode");
        preparing = false;
        if (!closed && session == null) openSession();
    }
    /**
     * The auth flow is built before the session and its delegates so it is in place before any
     * navigation callback can arrive; startLoad needs the session field already set.
     */
    private void openSession() {
        if (closed || session != null) return;
        authFlow = new AuthPopupManager(activity, container, listener::report);
        session = new GeckoSession(createSessionSettings());
        installDelegates(session);
        startLoad("cold-start");
    }
    /**
     * Resumes a recovery that was deferred while in the background; scheduleRecovery repeats its
     * own checks.
     */
    public void onResume() {
        foreground = true;
        if (pendingLoad) scheduleRecovery(lastReason);
    }
    public void onPause() { foreground = false; }
    public void startBridge() { bridge.start(); }

    /**
     * Idempotent. Setting closed first makes pending handler runnables and bridge callbacks return
     * early. The bridge is unbound before the view releases the session and the session is closed,
     * and the bridge is shut down last.
     */
    public void close() {
        if (closed) return;
        closed = true;
        if (authFlow != null) { authFlow.closePopup("activity-close"); authFlow = null; }
        if (session != null) {
            bridge.unbind(session);
            geckoView.releaseSession();
            if (session.isOpen()) session.close();
            session = null;
        }
        bridge.shutdown();
        listener.report("closed", "session");
    }
    /**
     * A closed session or an owed load goes through the full startLoad path, which returns early
     * if a load is already in flight; otherwise the bridge is re-attached and the page reloads in
     * place.
     */
    public void reloadOrRecover() {
        if (session == null || closed) return;
        if (!session.isOpen() || pendingLoad) { startLoad("manual-recover"); return; }
        bridge.attach(); listener.report("reloading", UrlAllowlist.toOriginString(UrlAllowlist.GAME_URL)); session.reload();
        AuthLog.info(TAG, "host-game stage=reload result=PASS logv=akhost1 action=reload-session");
    }
    /**
     * Back priority: the auth flow's own handling, then cancelling the auth flow, then session
     * history. Returns false so the activity can handle back itself.
     */
    public boolean handleBack() {
        if (authFlow != null && authFlow.handleBack()) return true;
        // When the auth flow is cancelled on back, the game page is loaded again
        // rather than navigating history.
        if (authFlow != null && authFlow.cancelOnBack()) { if (session != null) session.loadUri(UrlAllowlist.GAME_URL); return true; }
        // canGoBack comes from onCanGoBack and is cleared on content failure.
        if (session != null && canGoBack) { session.goBack(); return true; }
        return false;
    }
    private void installDelegates(GeckoSession target) {
        target.setContentDelegate(new GeckoSession.ContentDelegate() {
            @Override public void onFullScreen(@NonNull GeckoSession s, boolean full) { listener.setFullScreen(full); }
            // Crash and kill share the same recovery path and differ only in the reason string.
            @Override public void onCrash(@NonNull GeckoSession s) { AuthLog.warn(TAG, "host-game stage=content result=FAILED reason=crash logv=akhost2 action=mark-for-bounded-recovery"); onContentFailure(s, "crash"); }
            @Override public void onKill(@NonNull GeckoSession s) { AuthLog.warn(TAG, "host-game stage=content result=FAILED reason=kill logv=akhost2 action=mark-for-bounded-recovery"); onContentFailure(s, "kill"); }
            // The page's close request is reported but the session stays open.
            @Override public void onCloseRequest(@NonNull GeckoSession s) { listener.report("page-close-request", "ignored-until-user-back"); }
        });
        target.setProgressDelegate(new GeckoSession.ProgressDelegate() {
            // The bridge is attached only when the starting URL passes the allowlist.
            @Override public void onPageStart(@NonNull GeckoSession s, @NonNull String url) { currentUrl = url; if (authFlow != null) authFlow.onPageStarted(url); if (UrlAllowlist.isAllowedUrlOrBlob(url, false)) bridge.attach(); listener.report("loading", UrlAllowlist.toOriginString(url)); }
            @Override public void onPageStop(@NonNull GeckoSession s, boolean success) {
                if (authFlow != null) authFlow.onPageStopped(success);
                boolean web = UrlAllowlist.isAllowedUrlOrBlob(currentUrl, false);
                // A successful stop on an allowed page resets the recovery count and marks the
                // bridge ready. A successful stop on any other page is reported as "auth-ready",
                // and any failed stop as "load-failed".
                if (success && web) { recoveryAttempt = 0; bridge.markReady(); }
                else listener.report(success ? "auth-ready" : "load-failed", success ? "web-login" : "network");
                AuthLog.info(TAG, "host-game stage=page result=" + (success ? "PASS" : "FAILED") + " logv=akhost1 action=" + (success ? "browser-ready" : "keep-host-alive"));
            }
        });
        target.setNavigationDelegate(new GeckoSession.NavigationDelegate() {
            @Override public void onCanGoBack(@NonNull GeckoSession s, boolean back) { canGoBack = back; }
            // Example routes: a new-window external link is opened outside the app and denied. A
            // same-window allowed URL is allowed as "game". A same-window URL that is not allowed
            // goes to beginAuth. A new-window URL that is not external goes to armPopup.
            @Override public GeckoResult<AllowOrDeny> onLoadRequest(@NonNull GeckoSession s, @NonNull LoadRequest r) {
                if (r.target == TARGET_WINDOW_NEW && ExternalLinkHandler.isExternal(r.uri)) {
                    if (!ExternalLinkHandler.open(activity, r.uri, r.hasUserGesture)) listener.report("external-link-failed", UrlAllowlist.toOriginString(r.uri));
                    return GeckoResult.fromValue(AllowOrDeny.DENY);
                }
                boolean game = r.target != TARGET_WINDOW_NEW && UrlAllowlist.isAllowedUrlOrBlob(r.uri, false);
                // The auth flow is consulted only after the game allowlist rejects a
                // same-window URL, so game navigations never start an auth flow.
                boolean auth = r.target != TARGET_WINDOW_NEW && !game && authFlow != null && authFlow.beginAuth(r.uri, r.triggerUri, r.hasUserGesture);
                boolean popup = r.target == TARGET_WINDOW_NEW && authFlow != null && authFlow.armPopup(r.uri, r.triggerUri, r.hasUserGesture);
                boolean allowed = game || auth || popup;
                if (game && authFlow != null) authFlow.onNavigationAccepted(r.uri);
                // The route label prefers popup over auth, so a denied same-window URL is still
                // logged with route "game".
                onNavigation("top", r, allowed, popup ? "auth-popup" : auth ? "auth-current" : "game");
                return GeckoResult.fromValue(allowed ? AllowOrDeny.ALLOW : AllowOrDeny.DENY);
            }
            @Override public GeckoResult<GeckoSession> onNewSession(@NonNull GeckoSession s, @NonNull String uri) {
                // A null result when there is no auth flow means no popup session is provided for the
                // new window.
                GeckoSession popup = authFlow == null ? null : authFlow.openPopup(uri); logNavigation("window", uri, popup != null, "auth-popup"); return GeckoResult.fromValue(popup);
            }
            // Allowed game frames pass without logging. Auth frames and denied frames are logged,
            // but denied frames never raise a navigation-blocked report.
            @Override public GeckoResult<AllowOrDeny> onSubframeLoadRequest(@NonNull GeckoSession s, @NonNull LoadRequest r) {
                boolean game = UrlAllowlist.isAllowedUrlOrBlob(r.uri, true); boolean auth = !game && authFlow != null && authFlow.isAuthAllowed(r.uri); boolean ok = game || auth;
                if (!ok || auth) onNavigation("frame", r, ok, auth ? "auth" : "game-frame");
                return GeckoResult.fromValue(ok ? AllowOrDeny.ALLOW : AllowOrDeny.DENY);
            }
            // Lets the auth flow react to the failed URL and reports only its origin. Returning
            // null supplies no custom error page URI.
            @Override public GeckoResult<String> onLoadError(@NonNull GeckoSession s, String uri, @NonNull WebRequestError error) {
                if (authFlow != null) authFlow.onMainLoadFailed(uri); listener.report("load-failed", UrlAllowlist.toOriginString(uri));
                AuthLog.warn(TAG, "host-game stage=load result=FAILED origin=" + UrlAllowlist.toOriginString(uri) + " category=" + error.category + " code=" + error.code + " logv=akhost1 action=keep-host-alive"); return null;
            }
        });
        target.setPermissionDelegate(new GeckoSession.PermissionDelegate() {
            @Override public GeckoResult<Integer> onContentPermissionRequest(@NonNull GeckoSession s, @NonNull ContentPermission p) {
                // Only autoplay for allowed pages is granted; every other content permission is denied.
                boolean allow = (p.permission == PERMISSION_AUTOPLAY_AUDIBLE || p.permission == PERMISSION_AUTOPLAY_INAUDIBLE) && UrlAllowlist.isAllowedUrlOrBlob(p.uri, false);
                AuthLog.info(TAG, "host-game stage=permission result=" + (allow ? "ALLOW" : "DENY") + " kind=content logv=akhost1 action=" + (allow ? "allow-authorized-autoplay" : "protect-device"));
                return GeckoResult.fromValue(allow ? ContentPermission.VALUE_ALLOW : ContentPermission.VALUE_DENY);
            }
            // Media capture requests are always rejected.
            @Override public void onMediaPermissionRequest(@NonNull GeckoSession s, @NonNull String uri, MediaSource[] video, MediaSource[] audio, @NonNull MediaCallback callback) { callback.reject(); AuthLog.debug(TAG, "host-game stage=permission result=DENY kind=media logv=akhost1 action=protect-device"); }
            // Android runtime permission requests are always rejected.
            @Override public void onAndroidPermissionsRequest(@NonNull GeckoSession s, String[] p, @NonNull Callback callback) { callback.reject(); AuthLog.debug(TAG, "host-game stage=permission result=DENY kind=android logv=akhost1 action=protect-device"); }
        });
    }
    private void onNavigation(String scope, GeckoSession.NavigationDelegate.LoadRequest r, boolean allowed, String route) { logNavigation(scope, r.uri, allowed, route); }
    /**
     * Denied top-level and window navigations are reported to the listener; only the origin, never
     * the full URI, is logged.
     */
    private void logNavigation(String scope, String uri, boolean allowed, String route) {
        if (!allowed && !"frame".equals(scope)) listener.report("navigation-blocked", UrlAllowlist.toOriginString(uri));
        AuthLog.info(TAG, new StringBuilder("host-game stage=navigation result=").append(allowed ? "ALLOW" : "DENY").append(" scope=").append(scope).append(" route=").append(route).append(" origin=").append(UrlAllowlist.toOriginString(uri)).append(" logv=akhost1").toString());
    }
    /**
     * Ignores failures after close or from a session that is no longer current. Bumping loadToken
     * invalidates any bind callback still pending. Clearing loadInFlight lets startLoad run again,
     * and the view is released so it no longer shows dead content.
     */
    private void onContentFailure(GeckoSession failed, String reason) {
        if (closed || failed != session) return;
        pendingLoad = true; lastReason = reason; loadInFlight = false; canGoBack = false; currentUrl = "";
        loadToken++; bridge.unbind(failed);
        if (sessionAttached) { geckoView.releaseSession(); sessionAttached = false; }
        listener.setFullScreen(false); listener.report("content-" + reason, foreground ? "recovering" : "deferred-until-foreground"); scheduleRecovery(reason);
    }
    /**
     * Delay grows with the attempt: 250 ms for attempt 1, 500 ms for 2, 750 ms for 3. Once
     * recoveryAttempt reaches 3, further calls only report failure. The runnable rechecks state
     * because the app may have been paused or closed in the meantime, and it stores the attempt
     * number only when it actually runs.
     */
    private void scheduleRecovery(String reason) {
        if (closed || !pendingLoad || !foreground || recoveryScheduled) return;
        if (recoveryAttempt >= MAX_RECOVERY_ATTEMPTS) { listener.report("content-recovery-failed", "reload-required"); return; }
        int attempt = recoveryAttempt + 1; recoveryScheduled = true;
        handler.postDelayed(() -> {
            recoveryScheduled = false;
            if (closed || !pendingLoad || !foreground) return;
            recoveryAttempt = attempt;
            AuthLog.debug(TAG, "host-game stage=content-recovery result=BEGIN reason=" + reason + " attempt=" + attempt + "/" + MAX_RECOVERY_ATTEMPTS + " logv=akhost2 action=reopen-through-delegate-gate");
            startLoad("content-" + reason + "-" + attempt);
        }, 250L * attempt);
    }
    /**
     * At most one load runs at a time. The token and the expected session are captured so the
     * asynchronous bind result can be matched to this call.
     */
    private void startLoad(String reason) {
        if (closed || session == null || loadInFlight) return;
        loadInFlight = true; final long token = ++loadToken; final GeckoSession expected = session;
        bridge.bind(expected, (accepted, code) -> {
            // A newer load or a replaced session makes this callback stale.
            if (closed || token != loadToken || expected != session) return;
            loadInFlight = false;
            // A rejected bind leaves the game unloaded and retries only if a load is owed from an
            // earlier failure.
            if (!accepted) { listener.report("bridge-failed", code); AuthLog.warn(TAG, "host-game stage=prepare result=FAILED reason=" + code + " logv=akhost2 action=keep-game-closed"); if (pendingLoad) scheduleRecovery(lastReason); return; }
            // pendingLoad stays true, so onResume picks this load up again when the activity
            // returns.
            if (pendingLoad && !foreground) { loadInFlight = false; listener.report("content-" + lastReason, "deferred-until-foreground"); return; }
            try {
                // The session is opened on the runtime only if needed and attached to the view
                // once. pendingLoad is cleared before the game URL is requested.
                if (!expected.isOpen()) expected.open(runtime);
                if (!sessionAttached) { geckoView.setSession(expected); sessionAttached = true; }
                pendingLoad = false; bridge.attach(); listener.report("loading", UrlAllowlist.toOriginString(UrlAllowlist.GAME_URL)); expected.loadUri(UrlAllowlist.GAME_URL);
                AuthLog.info(TAG, "host-game stage=prepare result=PASS reason=" + reason + " target=" + UrlAllowlist.toOriginString(UrlAllowlist.GAME_URL) + " logv=akhost2 action=load-after-delegate");
            } catch (RuntimeException error) {
                // A failure to open or attach marks the load as owed and schedules a bounded
                // retry.
                pendingLoad = true; listener.report("session-open-failed", reason); AuthLog.error(TAG, "host-game stage=open result=FAILED reason=" + reason + " logv=akhost2 action=" + (pendingLoad ? "retry-bounded" : "await-user-reload"), error);
                if (pendingLoad) scheduleRecovery(lastReason);
            }
        });
    }
}
