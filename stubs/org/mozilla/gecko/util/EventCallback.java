// Stand-in for GeckoView's EventCallback (the browser engine is not served here).
package org.mozilla.gecko.util;

public interface EventCallback {
    void sendSuccess(Object response);
    void sendError(Object response);
}
