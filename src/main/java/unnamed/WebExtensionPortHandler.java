/*
 * Per-port delegate tied to one registered candidate. Incoming messages go to the binder together
 * with that candidate, and a disconnect releases the candidate from the registry.
 */
package unnamed;

import org.mozilla.geckoview.WebExtension;

public class WebExtensionPortHandler implements WebExtension.PortDelegate {
    public final SessionBinder binder;
    public final ChannelRegistry.Candidate candidate;

    public WebExtensionPortHandler(SessionBinder binder, ChannelRegistry.Candidate candidate) {
        this.binder = binder;
        this.candidate = candidate;
    }

    @Override
    public void onDisconnect(WebExtension.Port port) {
        // Only when release reports that the candidate was active does the binder get the close
        // callback and the "disconnected" state. The log shows, as 1 or 0, whether the registry
        // still counts the candidate as active after the release.
        boolean wasActive = this.binder.registry.release(this.candidate);
        int active = this.binder.registry.isActive(this.candidate) ? 1 : 0;
        if (wasActive) {
            this.binder.onCandidateClosed(this.candidate);
        }
        if (wasActive) {
            this.binder.updateState("disconnected");
        }
        this.binder.log.info("webextent-port result=CLOSED channel=" + this.candidate.channel + " active=" + active + " logv=akextent1 action=discard-generation");
    }

    @Override
    public void onPortMessage(Object message, WebExtension.Port port) {
        this.binder.handleMessage(this.candidate, message);
    }
}
