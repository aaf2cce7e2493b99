package unnamed;

import android.util.Log;

/**
 * The shared logger of the analytics and crash-report helpers; writes to the Android log.
 */
public final class AppLogger {
    public static final AppLogger shared = new AppLogger("AppLogger");

    public final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    /** Writes message at debug level when the tag's debug level is enabled. */
    public void logDebug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
