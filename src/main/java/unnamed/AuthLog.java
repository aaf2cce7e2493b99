package unnamed;

import android.util.Log;

/**
 * The app's log lines, one tagged line each, written to the platform log.
 */
public final class AuthLog {
    public static void log(String tag, CharSequence message) { Log.i(tag, String.valueOf(message)); }
    public static void debug(String tag, String message) { Log.d(tag, message); }
    public static void info(String tag, String message) { Log.i(tag, message); }
    public static void warn(String tag, String message) { Log.w(tag, message); }
    public static void error(String tag, String message) { Log.e(tag, message); }
    public static void error(String tag, String message, Throwable error) { Log.e(tag, message, error); }
}
