package unnamed;

import android.util.Log;

/**
 * Logging through android.util.Log.
 */
public final class Logs {
    private Logs() {}

    /** Logs {@code message} and {@code throwable} at warning level under {@code tag}. */
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
