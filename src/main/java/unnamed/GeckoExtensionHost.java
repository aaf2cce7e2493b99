/*
 * Installs a built-in web extension, with no second install started while one runs, and queues
 * consumers until it finishes. Results come back through the handler, where finish records the
 * extension, logs the outcome and hands it, or null on failure, to every queued consumer. Once
 * closed, nothing more is queued or delivered.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.WebExtension;

/**
 * Installs the bridge's built-in web extension through the runtime once, and hands it, or null when
 * the install failed, to each waiter on the handler's thread.
 */
public final class GeckoExtensionHost {
    public static final String EXTENSION_ID = "bridge@webmonitor.ralbezo.com";
    public static final String EXTENSION_LOCATION = "resource://android/assets/bridge/";
    public final GeckoRuntime runtime;
    public final Handler handler;
    public final GeckoDiagnosticsLog log;
    public final List<Consumer<WebExtension>> waiters = new ArrayList<>();
    public WebExtension extension;
    public boolean installing, closed;

    public GeckoExtensionHost(GeckoRuntime runtime, Handler handler, GeckoDiagnosticsLog log) {
        this.runtime = runtime; this.handler = handler; this.log = log;
    }

    public void install() {
        // A running install or a held extension makes this a no-op; after a failure extension
        // stays null, so the next call tries again.
        if (closed || installing || extension != null) return;
        installing = true;
        runtime.getWebExtensionController().ensureBuiltIn(EXTENSION_LOCATION, EXTENSION_ID).accept(
                installed -> handler.post(() -> finish(installed, "")),
                error -> handler.post(() -> finish(null, String.valueOf(error.getMessage()))));
    }

    public void whenInstalled(Consumer<WebExtension> waiter) {
        if (closed) return;
        // Already installed: deliver on the handler thread, skipping the waiter if close came
        // first.
        if (extension != null) { handler.post(() -> { if (!closed) waiter.accept(extension); }); return; }
        waiters.add(waiter);
        install();
    }

    public void close() { closed = true; waiters.clear(); }

    private void finish(WebExtension installed, String reason) {
        installing = false;
        if (closed) return;
        extension = installed;
        if (installed == null) log.warn("webextent-install result=FAILED reason=" + reason + " logv=akextent1");
        else log.info("webextent-install result=PASS extension=" + installed.id + " logv=akextent1");
        // Copying before clearing lets a waiter call whenInstalled again without changing the list
        // being walked.
        List<Consumer<WebExtension>> ready = new ArrayList<>(waiters);
        waiters.clear();
        for (Consumer<WebExtension> waiter : ready) waiter.accept(installed);
    }
}
