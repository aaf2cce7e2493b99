package unnamed;

import android.content.Context;

/**
 * The app's side of the bridge: its context, and what runs once the game page is ready.
 */
public final class BridgeEnvironment implements GameBinderFactory {
    /** At most this many extension ports may be open for one bound session. */
    public static final int CHANNEL_LIMIT = 2;
    public final Runnable ready;

    public BridgeEnvironment(Context context, Runnable ready) { this.ready = ready; }

    @Override public SessionBinder create(GeckoDiagnosticsLog log, GeckoBridge.BridgeStateListener states) {
        return new SessionBinder(log, new ChannelRegistry(CHANNEL_LIMIT), states);
    }

    @Override public void onGameReady() { if (ready != null) ready.run(); }
}
