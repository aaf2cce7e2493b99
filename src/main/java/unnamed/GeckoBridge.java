package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.nmmedit.protect.NativeUtil;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtension;

/**
 * Lifecycle layer on top of the GeckoSession delegate wiring.
 * A bind result is accepted only while the bridge is not disposed and only for the current pending id.
 */
public final class GeckoBridge {

    /**
     * Enumerates the externally observable states of the bridge lifecycle.
     */
    public enum BridgeState {
        NOT_INSTALLED,
        INSTALLING,
        DELEGATE_READY,
        LOADING_GAME,
        WAITING_AGENT,
        HANDSHAKING,
        READY,
        WAITING_CONTRACT,
        WAITING_SNAPSHOT,
        DATA_READY,
        UNSUPPORTED_BUILD,
        FAILED,
        CLOSED;
    }

    /**
     * Receives lifecycle state changes emitted by the bridge.
     */
    public interface BridgeStateListener {
        void onStateChanged(BridgeState state, String reason);
    }

    /**
     * Callback delivered when a bind request finishes.
     */
    public interface BindCallback {
        void onBound(boolean success, String reason);
    }

    /**
     * Bound to the main looper; the extension host and session binder get this same handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final BridgeStateListener stateListener;
    public final GeckoExtensionHost extensionHost;
    public final GeckoSessionBinder sessionBinder;

    public BridgeState state = BridgeState.NOT_INSTALLED;
    // Only a bind completion whose id still matches this is honored.
    public long pendingId;
    /**
     * Once set, every later bind result is dropped without calling its callback.
     */
    public boolean disposed;

    static {
        // Runs once at class load, before any instance exists.
        NativeUtil.classes2Init0(9);
    }

    public GeckoBridge(GeckoRuntime runtime,
                       GameBinderFactory factory,
                       GeckoDiagnosticsLog log,
                       BridgeStateListener listener) {
        // Listener and collaborators are assigned before the first updateState call.
        stateListener = listener;
        extensionHost = new GeckoExtensionHost(runtime, mainHandler, log);
        // The binder reports its own state changes through this bridge's updateState.
        sessionBinder = new GeckoSessionBinder(mainHandler, factory, log,
                this::updateState);
        updateState(BridgeState.NOT_INSTALLED, "waiting");
    }

    public static void deliverBindResult(GeckoBridge bridge, long id, BindCallback callback,
                                         GeckoSession session, WebExtension extension, String reason) {
        bridge.onBindResult(id, callback, session, extension, reason);
    }

    public static void deliverState(GeckoBridge bridge, BridgeState next, String reason) {
        bridge.updateState(next, reason);
    }

    /**
     * Completes a bind attempt once the extension lookup has finished.
     */
    public final void onBindResult(long id, BindCallback callback, GeckoSession session,
                                   WebExtension extension, String reason) {
        // A stale id or a disposed bridge drops the result silently, and the callback is never
        // invoked.
        if (!disposed && id == pendingId) {
            if (extension == null) {
                // State is updated before the callback, so the callback already sees FAILED.
                updateState(BridgeState.FAILED, reason);
                callback.onBound(false, reason);
                return;
            }
            try {
                sessionBinder.attach(session, extension);
            } catch (RuntimeException e) {
                // Any runtime failure while attaching is reported with the fixed reason
                // "delegate-bind".
                updateState(BridgeState.FAILED, "delegate-bind");
                callback.onBound(false, "delegate-bind");
                return;
            }
            // Only reached after a successful attach; the callback then gets success with no
            // reason text.
            updateState(BridgeState.DELEGATE_READY, "game-session");
            callback.onBound(true, "");
        }
    }

    public final void updateState(BridgeState next, String reason) {
        // Once closed, the bridge reports nothing more.
        if (state == BridgeState.CLOSED) return;
        state = next;
        stateListener.onStateChanged(next, reason);
    }

    /** Installs the extension; a bind before this installs it too. */
    public void start() {
        if (disposed || extensionHost.extension != null || extensionHost.installing) return;
        updateState(BridgeState.INSTALLING, "extension");
        extensionHost.install();
    }

    public void bind(GeckoSession session, BindCallback callback) {
        if (disposed) return;
        final long id = ++pendingId;
        extensionHost.whenInstalled(extension -> deliverBindResult(this, id, callback, session, extension,
                extension == null ? "extension-unavailable" : ""));
    }

    /** The bound session is loading the game page. */
    public void attach() {
        if (!disposed && sessionBinder.session != null) updateState(BridgeState.LOADING_GAME, "game-page");
    }

    /** The game page finished loading: the bridge waits for the page's agent. */
    public void markReady() {
        if (disposed || sessionBinder.session == null) return;
        updateState(BridgeState.WAITING_AGENT, "page-ready");
        sessionBinder.factory.onGameReady();
    }

    public void shutdown() {
        if (disposed) return;
        disposed = true;
        releaseBindings();
        extensionHost.close();
        updateState(BridgeState.CLOSED, "disposed");
    }

    public void detachSession() {
        // A bind still in flight is dropped with the session it was for.
        pendingId++;
        if (sessionBinder.detach()) updateState(BridgeState.NOT_INSTALLED, "session-unbound");
    }

    public void unbind(GeckoSession session) {
        if (sessionBinder.isBound(session) || sessionBinder.session == null) detachSession();
    }

    public void releaseBindings() {
        pendingId++;
        sessionBinder.detach();
    }
}
