/*
 * Callback contract for handling a named event with a GeckoBundle message and an EventCallback.
 */
package unnamed;

import org.mozilla.gecko.util.EventCallback;
import org.mozilla.gecko.util.GeckoBundle;

public interface MessageHandler {
    void handleMessage(String event, GeckoBundle message, EventCallback callback);
}
