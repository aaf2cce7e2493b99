package unnamed;

/**
 * The bridge's diagnostics: lines at or above the given level (0 info, 1 warnings) go to the app's log.
 */
public final class BridgeOptions implements GeckoDiagnosticsLog {
    public final int minLevel;

    public BridgeOptions(int minLevel) { this.minLevel = minLevel; }

    @Override public void info(String message) { if (minLevel <= 0) AuthLog.info("AKBridge", message); }
    @Override public void warn(String message) { if (minLevel <= 1) AuthLog.warn("AKBridge", message); }
}
