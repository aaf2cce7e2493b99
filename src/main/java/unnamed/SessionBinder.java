package unnamed;

import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtension;

/**
 * The binding of one session to the bridge's extension: which ports it accepts, its channels, and
 * the states it reports. A message's payload is not read.
 */
public class SessionBinder {
    /** Set on every port first, so nothing is handled before the port is accepted. */
    public static final WebExtension.PortDelegate idleDelegate = new WebExtension.PortDelegate() {};

    public final GeckoDiagnosticsLog log;
    public final ChannelRegistry registry;
    public final GeckoBridge.BridgeStateListener states;

    public SessionBinder(GeckoDiagnosticsLog log, ChannelRegistry registry, GeckoBridge.BridgeStateListener states) {
        this.log = log; this.registry = registry; this.states = states;
    }

    public static WebExtension.PortDelegate createPortDelegate(SessionBinder binder, ChannelRegistry.Candidate candidate) {
        return new WebExtensionPortHandler(binder, candidate);
    }

    /** Only a port opened from the bound session by the bound extension is accepted. */
    public boolean isSenderAllowed(WebExtension.Port port, GeckoSession session, WebExtension extension) {
        WebExtension.MessageSender sender = port.sender;
        return sender != null && sender.session == session && sender.webExtension != null
                && extension.id.equals(sender.webExtension.id);
    }

    /** Reports handshaking while a channel is open, else waiting for the page's agent. */
    public void updateState(String reason) {
        states.onStateChanged(registry.activeCount() > 0 ? GeckoBridge.BridgeState.HANDSHAKING : GeckoBridge.BridgeState.WAITING_AGENT, reason);
    }

    public void onCandidateClosed(ChannelRegistry.Candidate candidate) {
        log.info("webextent-channel result=RELEASED channel=" + candidate.channel + " generation=" + candidate.generation + " logv=akextent1");
    }

    public void handleMessage(ChannelRegistry.Candidate candidate, Object message) {
        boolean active = registry.isActive(candidate);
        log.info("webextent-message result=" + (active ? "RECEIVED" : "STALE") + " channel=" + candidate.channel + " generation=" + candidate.generation + " logv=akextent1");
    }

    /** Releases every channel and disconnects its port. */
    public void release() {
        for (ChannelRegistry.Candidate candidate : registry.clear()) candidate.port.disconnect();
    }
}
