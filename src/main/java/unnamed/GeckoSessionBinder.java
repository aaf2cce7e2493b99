package unnamed;

import android.os.Handler;

import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtension;

/**
 * Binds one session at a time to the bridge's extension: it installs the session's message
 * delegate, whose ports go through a SessionBinder, and takes it off again on detach.
 */
public final class GeckoSessionBinder {
    public static final String NATIVE_APP = "akbridge";
    public final GameBinderFactory factory;
    public final GeckoDiagnosticsLog log;
    public final GeckoBridge.BridgeStateListener states;
    public GeckoSession session;
    public WebExtension extension;
    public SessionBinder binder;

    public GeckoSessionBinder(Handler handler, GameBinderFactory factory, GeckoDiagnosticsLog log, GeckoBridge.BridgeStateListener states) {
        this.factory = factory; this.log = log; this.states = states;
    }

    public void attach(GeckoSession target, WebExtension webExtension) {
        detach();
        SessionBinder created = factory.create(log, states);
        target.getWebExtensionController().setMessageDelegate(webExtension, new ConnectDelegate(created, target, webExtension), NATIVE_APP);
        session = target; extension = webExtension; binder = created;
        log.info("webextent-bind result=PASS extension=" + webExtension.id + " logv=akextent1");
    }

    public boolean isBound(GeckoSession target) { return target != null && target == session; }

    /** Takes the delegate off the bound session and releases its channels; false when none was bound. */
    public boolean detach() {
        if (session == null) return false;
        session.getWebExtensionController().setMessageDelegate(extension, null, NATIVE_APP);
        binder.release();
        session = null; extension = null; binder = null;
        return true;
    }
}
