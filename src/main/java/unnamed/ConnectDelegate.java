/*
 * Accepts new web-extension port connections for one session and extension. Each port first gets
 * the idle delegate, then must pass the binder's sender check and be registered as a candidate
 * channel. Only when both succeed does the port get a per-candidate delegate, and the binder state
 * moves to "candidate".
 */
package unnamed;

import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtension;

public class ConnectDelegate implements WebExtension.MessageDelegate {
    public final SessionBinder binder;
    public final GeckoSession session;
    public final WebExtension extension;

    public ConnectDelegate(SessionBinder binder, GeckoSession session, WebExtension extension) {
        this.binder = binder;
        this.session = session;
        this.extension = extension;
    }

    @Override
    public void onConnect(WebExtension.Port port) {
        // Setting the idle delegate before any check means a denied port still has a delegate
        // while the code waits for the peer to close it.
        port.setDelegate(SessionBinder.idleDelegate);

        if (!this.binder.isSenderAllowed(port, this.session, this.extension)) {
            this.binder.log.warn("webextent-port result=DENY reason=sender logv=akextent1 action=wait-peer-close");
            return;
        }

        // A null candidate means the registry refused the port, which is logged as the candidate
        // limit.
        ChannelRegistry.Candidate candidate = this.binder.registry.register(port);
        if (candidate == null) {
            this.binder.log.warn("webextent-port result=DENY reason=candidate-limit logv=akextent1 action=wait-peer-close");
            return;
        }

        port.setDelegate(SessionBinder.createPortDelegate(this.binder, candidate));
        this.binder.updateState("candidate");
        this.binder.log.info("webextent-port result=PASS channel=" + candidate.channel + " generation=" + candidate.generation + " origin=https://prod-web-pool.miniclip.com logv=akextent1 action=wait-hello");
    }
}
