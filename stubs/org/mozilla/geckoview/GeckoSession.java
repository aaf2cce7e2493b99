// Stand-in for GeckoView's GeckoSession (the browser engine is not served here). No page is
// fetched or drawn: loadUri, a followed link, reload and goBack only run the delegates that the
// project installs, in the order the engine calls them, and keep the history they imply. While
// the runtime is offline, a load fails as it would without a network.
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs no engine: each load, followed link, reload and back step finishes at once on the calling
 * thread, running the installed delegates and keeping a back stack of committed URIs in history
 * and index, where GeckoView loads pages asynchronously.
 */
public class GeckoSession {
    /**
     * Nothing in this stub calls any of these, so full-screen, crash, kill and close-request
     * handlers never run, unlike GeckoView, where the engine triggers them.
     */
    public interface ContentDelegate {
        default void onFullScreen(GeckoSession session, boolean fullScreen) {}
        default void onCrash(GeckoSession session) {}
        default void onKill(GeckoSession session) {}
        default void onCloseRequest(GeckoSession session) {}
    }

    public interface ProgressDelegate {
        default void onPageStart(GeckoSession session, String url) {}
        default void onPageStop(GeckoSession session, boolean success) {}
    }

    public interface NavigationDelegate {
        int TARGET_WINDOW_NONE = 0;
        int TARGET_WINDOW_CURRENT = 1;
        int TARGET_WINDOW_NEW = 2;

        default void onCanGoBack(GeckoSession session, boolean canGoBack) {}
        default GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request) { return null; }
        /**
         * Never called here: the stub loads no frames, so no subframe load is ever offered to the
         * delegate.
         */
        default GeckoResult<AllowOrDeny> onSubframeLoadRequest(GeckoSession session, LoadRequest request) { return null; }
        default GeckoResult<GeckoSession> onNewSession(GeckoSession session, String uri) { return null; }
        default GeckoResult<String> onLoadError(GeckoSession session, String uri, WebRequestError error) { return null; }

        class LoadRequest {
            public final String uri;
            public final String triggerUri;
            public final int target;
            public final boolean isRedirect;
            public final boolean hasUserGesture;

            public LoadRequest(String uri, String triggerUri, int target, boolean isRedirect, boolean hasUserGesture) {
                this.uri = uri; this.triggerUri = triggerUri; this.target = target; this.isRedirect = isRedirect; this.hasUserGesture = hasUserGesture;
            }
        }
    }

    public interface PermissionDelegate {
        int PERMISSION_GEOLOCATION = 0;
        int PERMISSION_AUTOPLAY_INAUDIBLE = 4;
        int PERMISSION_AUTOPLAY_AUDIBLE = 5;

        default GeckoResult<Integer> onContentPermissionRequest(GeckoSession session, ContentPermission permission) { return null; }
        default void onMediaPermissionRequest(GeckoSession session, String uri, MediaSource[] video, MediaSource[] audio, MediaCallback callback) { callback.reject(); }
        default void onAndroidPermissionsRequest(GeckoSession session, String[] permissions, Callback callback) { callback.reject(); }

        class ContentPermission {
            public static final int VALUE_ALLOW = 1;
            public static final int VALUE_DENY = 2;
            public final String uri;
            public final int permission;

            public ContentPermission(String uri, int permission) { this.uri = uri; this.permission = permission; }
        }

        class MediaSource {}

        interface MediaCallback { void reject(); }

        interface Callback { void reject(); }
    }

    /** The per-session side of the web extension controller: one message delegate per extension. */
    public final class SessionController {
        private final java.util.Map<String, WebExtension.MessageDelegate> delegates = new java.util.HashMap<>();

        public void setMessageDelegate(WebExtension extension, WebExtension.MessageDelegate delegate, String nativeApp) {
            if (delegate == null) delegates.remove(extension.id + "/" + nativeApp);
            else delegates.put(extension.id + "/" + nativeApp, delegate);
        }

        public WebExtension.MessageDelegate getMessageDelegate(WebExtension extension, String nativeApp) {
            return delegates.get(extension.id + "/" + nativeApp);
        }
    }

    private final GeckoSessionSettings settings;
    private final SessionController sessionController = new SessionController();
    private final List<String> history = new ArrayList<>();
    private int index = -1;
    private GeckoRuntime runtime;
    private boolean open;
    private ContentDelegate contentDelegate;
    private ProgressDelegate progressDelegate;
    private NavigationDelegate navigationDelegate;
    private PermissionDelegate permissionDelegate;

    public GeckoSession(GeckoSessionSettings settings) { this.settings = settings; }

    public GeckoSessionSettings getSettings() { return settings; }
    public SessionController getWebExtensionController() { return sessionController; }
    public boolean isOpen() { return open; }

    public void open(GeckoRuntime runtime) {
        if (open) throw new IllegalStateException("Session is open");
        this.runtime = runtime; open = true;
    }

    public void close() { open = false; }

    public void setContentDelegate(ContentDelegate delegate) { contentDelegate = delegate; }
    public ContentDelegate getContentDelegate() { return contentDelegate; }
    public void setProgressDelegate(ProgressDelegate delegate) { progressDelegate = delegate; }
    public ProgressDelegate getProgressDelegate() { return progressDelegate; }
    public void setNavigationDelegate(NavigationDelegate delegate) { navigationDelegate = delegate; }
    public NavigationDelegate getNavigationDelegate() { return navigationDelegate; }
    public void setPermissionDelegate(PermissionDelegate delegate) { permissionDelegate = delegate; }
    public PermissionDelegate getPermissionDelegate() { return permissionDelegate; }

    public void loadUri(String uri) { navigate(uri, NavigationDelegate.TARGET_WINDOW_CURRENT, false); }

    /** What the page does when the user follows a link: a navigation with a user gesture. */
    public void followLink(String uri, boolean newWindow) {
        navigate(uri, newWindow ? NavigationDelegate.TARGET_WINDOW_NEW : NavigationDelegate.TARGET_WINDOW_CURRENT, true);
    }

    public void reload() { if (index >= 0) commit(history.get(index)); }

    public void goBack() {
        if (index <= 0) return;
        index--;
        commit(history.get(index));
    }

    private void navigate(String uri, int target, boolean userGesture) {
        String trigger = index >= 0 ? history.get(index) : null;
        // No redirect is ever followed here, so isRedirect is always false.
        NavigationDelegate.LoadRequest request = new NavigationDelegate.LoadRequest(uri, trigger, target, false, userGesture);
        if (navigationDelegate != null && valueOf(navigationDelegate.onLoadRequest(this, request)) != AllowOrDeny.ALLOW) return;
        if (target == NavigationDelegate.TARGET_WINDOW_NEW) {
            GeckoSession popup = navigationDelegate == null ? null : valueOf(navigationDelegate.onNewSession(this, uri));
            if (popup != null) {
                if (!popup.isOpen()) popup.open(runtime);
                popup.loadUri(uri);
            }
            return;
        }
        if (runtime != null && runtime.offline) {
            if (progressDelegate != null) progressDelegate.onPageStart(this, uri);
            // The URI that the delegate's result would give is dropped here, so no error page is
            // loaded and history stays as it was; GeckoView loads that URI, or its own error page
            // when the result is null.
            if (navigationDelegate != null) navigationDelegate.onLoadError(this, uri, new WebRequestError(WebRequestError.ERROR_UNKNOWN_HOST, WebRequestError.ERROR_CATEGORY_NETWORK));
            if (progressDelegate != null) progressDelegate.onPageStop(this, false);
            return;
        }
        while (history.size() > index + 1) history.remove(history.size() - 1);
        history.add(uri);
        index++;
        commit(uri);
    }

    private void commit(String uri) {
        if (progressDelegate != null) progressDelegate.onPageStart(this, uri);
        if (navigationDelegate != null) navigationDelegate.onCanGoBack(this, index > 0);
        if (progressDelegate != null) progressDelegate.onPageStop(this, true);
    }

    private static <T> T valueOf(GeckoResult<T> result) {
        Object[] box = new Object[1];
        if (result != null) result.accept(value -> box[0] = value, null);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }
}
