package unnamed;

/**
 * Where the bridge and its binders write their diagnostic lines.
 */
public interface GeckoDiagnosticsLog {
    void info(String message);
    void warn(String message);
}
