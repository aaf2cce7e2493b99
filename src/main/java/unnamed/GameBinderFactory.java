package unnamed;

/**
 * Makes the binder for each session that the bridge binds, and hears when the game page is ready.
 */
public interface GameBinderFactory {
    SessionBinder create(GeckoDiagnosticsLog log, GeckoBridge.BridgeStateListener states);
    void onGameReady();
}
